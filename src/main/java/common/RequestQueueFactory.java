package common;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueFactory {

    public static RequestQueue create(Context context) {
        return Volley.newRequestQueue(context);
    }
}
