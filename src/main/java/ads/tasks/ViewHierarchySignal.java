/*
 * Holds a context, the request info and an ad view's parent bundles, all fixed at construction.
 * The list is kept as passed rather than copied, so later changes to it by the caller show through
 * here.
 */
package ads.tasks;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The parents above an ad view, nearest first, each a bundle with "type" and "index_of_child".
 */
public final class ViewHierarchySignal {
    public final Context context;
    public final RequestInfo requestInfo;
    public final ArrayList<Bundle> parents;

    public ViewHierarchySignal(Context context, RequestInfo requestInfo, ArrayList<Bundle> parents) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.parents = parents;
    }
}
