/*
 * A recursive visitor that builds a JSON view tree. Each visit adds the child's JSON to its
 * parent's array and then asks the provider to visit that child's own children with this same
 * walker. The sort flag is passed unchanged to every level, so the whole tree follows one
 * ordering.
 */
package ads.tasks;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds each child's info to its parent's "children" array, then walks the child's own children.
 */
public final class ViewTreeWalker implements ChildVisitor {
    public final boolean sortByElevation;

    public ViewTreeWalker(boolean sortByElevation) {
        this.sortByElevation = sortByElevation;
    }

    @Override
    public void visit(View child, ViewInfoProvider provider, JSONObject parentInfo) {
        JSONObject info = provider.getViewInfo(child);
        // The array is created lazily, so leaf views have no children key at all.
        JSONArray children = parentInfo.optJSONArray("children");
        try {
            if (children == null) {
                children = new JSONArray();
                parentInfo.put("children", children);
            }
        } catch (JSONException e) {
            // The key is a fixed non-null string; the wrap is needed because visit declares no
            // checked exceptions.
            throw new IllegalStateException(e);
        }
        children.put(info);
        // The walk is depth first: the child's subtree fills info, which is already attached to
        // its parent.
        provider.visitChildren(child, info, this, this.sortByElevation);
    }
}
