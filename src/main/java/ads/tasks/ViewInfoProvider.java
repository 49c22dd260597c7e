/*
 * Turns a view into JSON and walks its children, calling the given visitor for each child with an
 * option to sort by elevation.
 */
package ads.tasks;

import android.view.View;

import org.json.JSONObject;

public interface ViewInfoProvider {
    JSONObject getViewInfo(View view);

    void visitChildren(View view, JSONObject jSONObject, ChildVisitor visitor, boolean sortByElevation);
}
