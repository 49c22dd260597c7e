/*
 * Single-method callback; implementations receive the provider along with each child they visit.
 */
package ads.tasks;

import android.view.View;

import org.json.JSONObject;

public interface ChildVisitor {
    /**
     * Visits child, whose parent's info is parentInfo.
     */
    void visit(View child, ViewInfoProvider provider, JSONObject parentInfo);
}
