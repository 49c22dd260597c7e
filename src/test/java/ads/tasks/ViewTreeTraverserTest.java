/*
 * Checks that ViewTreeTraverser describes a view as JSON geometry and nests its children's entries
 * under "children", either in child order or sorted by elevation. Both tests build small
 * FrameLayout trees on a Robolectric activity with add, and identify entries by the widths they
 * report.
 */
package ads.tasks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeTraverserTest {
    final ViewTreeTraverser traverser = new ViewTreeTraverser();
    final FrameLayout root = new FrameLayout(Robolectric.setupActivity(Activity.class));

    /**
     * Adds a FrameLayout child laid out at left 10 and top 20, with the given width and a height
     * of 40 (60 minus 20), and gives it the z the sorted traversal orders by.
     */
    View add(FrameLayout parent, int width, float z) {
        View view = new FrameLayout(root.getContext());
        parent.addView(view);
        view.layout(10, 20, 10 + width, 60);
        view.setZ(z);
        return view;
    }

    /**
     * Joins every entry's width into one string, so entries of widths 1, 2, 3 and 5 give "1235";
     * widths are single digits here, which keeps the string unambiguous.
     */
    String widths(JSONArray children) throws Exception {
        String s = "";
        for (int i = 0; i < children.length(); i++) {
            s += children.getJSONObject(i).getInt("width");
        }
        return s;
    }

    @Test
    public void getViewInfoGivesGeometry() throws Exception {
        // A null view still yields an object whose height reads 0 rather than throwing.
        assertEquals(0, traverser.getViewInfo(null).getInt("height"));
        ((Activity) root.getContext()).setContentView(root);
        root.layout(0, 0, 100, 100);
        JSONObject info = traverser.getViewInfo(add(root, 30, 0));
        JSONObject rootInfo = traverser.getViewInfo(root);
        // Positions are taken relative to the root's, so the child's layout offset (10, 20) and
        // size (30 by 40) are checked whatever absolute origin the root has on screen.
        assertEquals("10 20 30 40", info.getInt("x") - rootInfo.getInt("x") + " "
                + (info.getInt("y") - rootInfo.getInt("y")) + " " + info.getInt("width") + " " + info.getInt("height"));
    }

    @Test
    public void visitChildrenInOrderOrByElevation() throws Exception {
        add(root, 1, 2);
        add(root, 2, 1);
        add((FrameLayout) add(root, 3, 1), 4, 0);
        add(root, 5, 0);
        // The same tree is traversed twice with a fresh info object each time: unsorted keeps add
        // order 1,2,3,5, while sorted goes by ascending z, giving 5 (z 0), then 2 and 3 (both z 1,
        // kept in add order), then 1 (z 2).
        for (boolean sort : new boolean[] {false, true}) {
            JSONObject info = traverser.getViewInfo(root);
            traverser.visitChildren(root, info, new ViewTreeWalker(sort), sort);
            JSONArray children = info.getJSONArray("children");
            assertEquals(sort ? "5231" : "1235", widths(children));
            // The width-3 group is third in both orders, and its width-4 child must appear under
            // it, so the traversal recurses into nested groups.
            assertEquals("4", widths(children.getJSONObject(2).getJSONArray("children")));
        }
    }
}
