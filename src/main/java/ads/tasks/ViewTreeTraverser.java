/*
 * Reports a view's screen rectangle as JSON and walks a ViewGroup's direct children. Each child is
 * passed to the visitor, cast to ViewTreeWalker, together with this traverser and the parent's
 * info. Children are visited in index order, or grouped by ascending elevation when asked to and
 * the platform supports it. Views that are not ViewGroups produce no visits.
 */
package ads.tasks;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class ViewTreeTraverser implements ViewInfoProvider {
    /**
     * Reused on every call; getLocationOnScreen writes x into index 0 and y into index 1.
     */
    public final int[] screenLocation = new int[2];

    @Override
    public final JSONObject getViewInfo(View view) {
        if (view == null) {
            // A null view gives an all-zero rectangle instead of throwing.
            return GeometryJson.create(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(this.screenLocation);
        return GeometryJson.create(this.screenLocation[0], this.screenLocation[1], width, height);
    }

    @Override
    public final void visitChildren(View view, JSONObject parentInfo, ChildVisitor visitor, boolean sortByElevation) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Index order is used when sorting is off or below API 21, where View.getZ() is not
            // available.
            if (!sortByElevation || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                int i = 0;
                while (i < group.getChildCount()) {
                    View child = group.getChildAt(i);
                    ((ViewTreeWalker) visitor).visit(child, this, parentInfo);
                    i++;
                }
            } else {
                // Visit children grouped by ascending elevation
                HashMap childrenByZ = new HashMap();
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    ArrayList sameZ = (ArrayList) childrenByZ.get(Float.valueOf(child.getZ()));
                    if (sameZ == null) {
                        sameZ = new ArrayList();
                        childrenByZ.put(Float.valueOf(child.getZ()), sameZ);
                    }
                    sameZ.add(child);
                }
                ArrayList elevations = new ArrayList(childrenByZ.keySet());
                // Float keys sort in natural ascending order, so lower elevations are visited
                // first.
                Collections.sort(elevations);
                int size = elevations.size();
                for (int i = 0; i < size; i++) {
                    ArrayList children = (ArrayList) childrenByZ.get(elevations.get(i));
                    int childCount = children.size();
                    for (int j = 0; j < childCount; j++) {
                        View child = (View) children.get(j);
                        ((ViewTreeWalker) visitor).visit(child, this, parentInfo);
                    }
                }
            }
        }
    }
}
