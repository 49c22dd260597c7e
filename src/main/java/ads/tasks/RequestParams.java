/*
 * Groups what the signal builders read from one request: its request info, the untyped options,
 * the name list, and the request with its extras bundle. Every field is final and kept by
 * reference.
 */
package ads.tasks;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The parameters of one ad request that the signals read.
 */
public final class RequestParams {
    public final RequestInfo requestInfo;
    /**
     * The options are typed Object, so readers cast them to the class they expect.
     */
    public final Object options;
    public final ArrayList<String> nameList;
    public final Request request;

    public RequestParams(RequestInfo requestInfo, Object options, ArrayList<String> nameList, Request request) {
        this.requestInfo = requestInfo;
        this.options = options;
        this.nameList = nameList;
        this.request = request;
    }

    /**
     * The request itself; extras may be null.
     */
    public static final class Request {
        public final Bundle extras;

        public Request(Bundle extras) {
            this.extras = extras;
        }
    }
}
