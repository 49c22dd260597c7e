/*
 * Plain holder the two Volley listeners write into; neither listener clears the other field.
 */
package common;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The last reply of a request, or its error.
 */
public class ResponseHolder {
    public JSONObject response;
    public VolleyError error;
}
