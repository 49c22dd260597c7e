/*
 * Hosts HomeFragment in the container view under an AdMob banner, and turns the back key into
 * either a fragment pop or an exit dialog. The banner view is kept in a static field so that
 * onResume can reveal it when AppConstants.showAdsBanner has been raised. The flag is cleared at
 * once, so the banner is revealed only on the first resume after each raise.
 */
package com.cyneto.photopeshayarilikhe.activity;

import ads.tasks.AdmobBannerLoader;
import ads.tasks.AppConstants;
import ads.tasks.BaseActivity;
import common.ExitCloseListener;
import common.ExitNoListener;
import common.ExitYesListener;
import common.HomeFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.cyneto.photopeshayarilikhe.R;

public class MainActivity extends BaseActivity {

    public Dialog exitDialog;
    /**
     * Static, so it refers to the banner view of the most recently created MainActivity.
     */
    public static LinearLayout adsBannerView;

    @Override
    public void onBackPressed() {
        FragmentManager frgManager=getSupportFragmentManager();
        int backStackCount=frgManager.getBackStackEntryCount();
        // A fragment pushed on the back stack is popped first; only with an empty stack does back
        // offer to leave the app.
        if(backStackCount>0)
        {
            Log.i("MainActivity", "popping backstack");
            frgManager.popBackStack();
        }

        else {
            // A new dialog is built on each back press that reaches here. setCancelable(false)
            // keeps both the back key and touches outside it from cancelling it.
            exitDialog = new Dialog(this, R.style.dialog_ExitApp);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setContentView(R.layout.dialog_exitapp);
            exitDialog.setCancelable(false);
            ImageView yesButton = (AppCompatImageView) exitDialog.findViewById(R.id.btn_yes);
            ImageView noButton = (AppCompatImageView) exitDialog.findViewById(R.id.btn_no);
            ImageView closeButton = (AppCompatImageView)exitDialog.findViewById(R.id.ivClose);

            FrameLayout adMobLayout=(FrameLayout) exitDialog.findViewById(R.id.admob_native_ad_container);
            AdmobBannerLoader adsLoader=new AdmobBannerLoader(this,adMobLayout);
            adsLoader.load(3);

            closeButton.setOnClickListener(new ExitCloseListener(this));
            yesButton.setOnClickListener(new ExitYesListener(this));
            noButton.setOnClickListener(new ExitNoListener(this));
            exitDialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adsBannerView=(LinearLayout)findViewById(R.id.lytAdsBannerView);
        RelativeLayout admobBannerView=(RelativeLayout)findViewById(R.id.admob_banner_container);
        AdmobBannerLoader adsLoader=new AdmobBannerLoader(this,adsBannerView,admobBannerView);
        adsLoader.load(1);

        HomeFragment home=new HomeFragment();
        // A fragment already in the container, such as one restored when the activity is
        // recreated, is removed in its own transaction before the new HomeFragment is added. This
        // way one home fragment is shown rather than two stacked.
        if(getSupportFragmentManager().findFragmentById(R.id.container)!=null)
        {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction removal=fragmentManager.beginTransaction();
            removal.remove(getSupportFragmentManager().findFragmentById(R.id.container));
            removal.commit();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft=fragmentManager.beginTransaction();
        ft.add(R.id.container,home);
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(AppConstants.showAdsBanner)
        {
            adsBannerView.setVisibility(View.VISIBLE);
            AppConstants.showAdsBanner=false;
        }
    }


}
