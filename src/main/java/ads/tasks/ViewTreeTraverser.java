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
     * This buffer is reused by every getViewInfo call, so calls on one instance must not overlap.
     */
    public final int[] screenLocation = new int[2];

    @Override
    public final JSONObject getViewInfo(View view) {
        if (view == null) {
            // A null view reports zero position and zero size.
            return GeometryJson.create(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(this.screenLocation);
        int[] iArr = this.screenLocation;
        return GeometryJson.create(iArr[0], iArr[1], width, height);
    }

    @Override
    public final void visitChildren(View view, JSONObject jSONObject, ChildVisitor visitor, boolean sortByElevation) {
        // Views that are not ViewGroups have no children, so nothing is visited.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Child order is kept unless sorting is requested and getZ exists, which needs API 21
            // or later.
            if (!sortByElevation || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                int i = 0;
                while (i < group.getChildCount()) {
                    View childAt = group.getChildAt(i);
                    ((ViewTreeWalker) visitor).visit(childAt, this, jSONObject);
                    i++;
                }
            } else {
                // Visit children grouped by ascending elevation
                HashMap hashMap = new HashMap();
                for (int i2 = 0; i2 < group.getChildCount(); i2++) {
                    View childAt2 = group.getChildAt(i2);
                    ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childAt2.getZ()));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        hashMap.put(Float.valueOf(childAt2.getZ()), arrayList);
                    }
                    arrayList.add(childAt2);
                }
                ArrayList arrayList2 = new ArrayList(hashMap.keySet());
                Collections.sort(arrayList2);
                int size = arrayList2.size();
                for (int i3 = 0; i3 < size; i3++) {
                    ArrayList arrayList3 = (ArrayList) hashMap.get((Float) arrayList2.get(i3));
                    int size2 = arrayList3.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        View view2 = (View) arrayList3.get(i4);
                        ((ViewTreeWalker) visitor).visit(view2, this, jSONObject);
                    }
                }
            }
        }
    }
}
