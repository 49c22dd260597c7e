/*
 * Opens the app. When offline, it waits three seconds and starts MainActivity. When online, it
 * sends one Volley GET to ApiUrls.baseUrl and leaves the next step to the two listeners, which
 * share a ResponseHolder and a SplashCallback built on this activity. navigateAfterDelay is a
 * static entry point that schedules the move onward, choosing its runnable and delay from
 * AdUnits.splashMode.
 */
package com.cyneto.photopeshayarilikhe.activity;

import common.ApiUrls;
import ads.tasks.AdUnits;
import ads.tasks.BaseActivity;
import ads.tasks.BaseApplication;
import common.DelayedNavigationRunnable;
import common.ImmediateNavigationRunnable;
import common.OpenAdManager;
import common.ResponseErrorListener;
import common.ResponseHolder;
import common.ResponseSuccessListener;
import common.SplashCallback;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cyneto.photopeshayarilikhe.R;

public class SplashActivity extends BaseActivity {

    public OpenAdManager cache = null;
    public OpenAdManager.LoadCallback responseListener;
    public static boolean hasLaunched;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        ConnectivityManager cm = (ConnectivityManager)SplashActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline here.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        if(!isConnected) {

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    startMainActivity();
                }
            }, 3000);
        }else {
            ResponseHolder mResponseHolder = new ResponseHolder();
            SplashCallback listener = new SplashCallback(SplashActivity.this);

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,

                    ApiUrls.baseUrl, null, new ResponseSuccessListener(mResponseHolder,listener), new ResponseErrorListener(mResponseHolder,listener));

            // With Volley's defaults of one retry and a backoff multiplier of 1, the first attempt
            // times out after 5000 ms and the retry after 10000 ms.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            BaseApplication application;
            // The application instance is read under the class lock. Its request queue is created
            // on first use and kept on the application for later requests.
            synchronized (BaseApplication.class) {
                application = BaseApplication.instance;
            }
            // Fall back to the application's tag when none is given
            jsonObjReq.setTag(TextUtils.isEmpty("string_req") ? BaseApplication.TAG : "string_req");
            if (application.requestQueue == null) {
                application.requestQueue = Volley.newRequestQueue(application.getApplicationContext());
            }
            application.requestQueue.add(jsonObjReq);
        }
    }

    public void startMainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing keeps the splash out of the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    public static void navigateAfterDelay(final SplashActivity activity) {
        // matches needs the whole string to fit the pattern, so only the exact value "0" takes the
        // three-second path; any other value, such as "1" or "00", takes the one-second path.
        if (AdUnits.splashMode.matches("0")) {
            final Handler handler = new Handler();
            handler.postDelayed(new DelayedNavigationRunnable(activity), 3000);
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(new ImmediateNavigationRunnable(activity), 1000);
        }
    }

}
