/*
 * Shows the finished picture from AppConstants.shareBitmap and shares the file at
 * AppConstants.shareImagePath through the system chooser, with a promotional text and a store
 * link. Both the album button and the back key return to MainActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and finish this screen. The album button also raises AppConstants.returnToMain, while back
 * instead asks the interstitial helper to show an ad. Both shared values are only read here, never
 * written.
 */
package com.cyneto.photopeshayarilikhe.activity;

import ads.tasks.AdmobBannerLoader;
import ads.tasks.AdBannerLoader;
import ads.tasks.AppConstants;
import ads.tasks.BaseActivity;
import ads.tasks.InterstitialHelper;
import common.ShareBackListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.cyneto.photopeshayarilikhe.R;

import java.io.File;
import java.lang.reflect.Method;

public class ShareActivity extends BaseActivity {

    public Context context;
    public AppCompatImageView imageView;
    public MaterialButton shareButton;
    public String filePath;

    public AppCompatImageView backButton;
    public AppCompatImageView albumButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        context=this;
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            try {
                // The static method is looked up by name through reflection and called with a null
                // receiver; any failure is printed and creation carries on.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

        LinearLayout fbBannerView=(LinearLayout)findViewById(R.id.lytFBAdsView);
        NativeAdLayout fbNativeBanner = (NativeAdLayout) findViewById(R.id.fb_native_banner_container);
        AdBannerLoader fbAdsLoader=new AdBannerLoader(this,fbBannerView,fbNativeBanner);
        fbAdsLoader.load(2);

        LinearLayout adsView=(LinearLayout)findViewById(R.id.lytAdsBannerView);
        RelativeLayout admobBannerView=(RelativeLayout)findViewById(R.id.admob_banner_container);
        AdmobBannerLoader adsLoader=new AdmobBannerLoader(this,adsView,admobBannerView);
        adsLoader.load(1);

        AppCompatTextView title=(AppCompatTextView)findViewById(R.id.tvbar_title);
        title.setText("Share Photo");
        backButton=(AppCompatImageView)findViewById(R.id.ivbar_back);
        albumButton=(AppCompatImageView)findViewById(R.id.ivbar_album);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ShareBackListener(this));

        imageView=(AppCompatImageView)findViewById(R.id.ivImage);
        shareButton=(MaterialButton)findViewById(R.id.btn_share);

        Animation animation = AnimationUtils.loadAnimation(this,R.anim.blink);
        albumButton.setAnimation(animation);

        // With no shareBitmap the image view keeps whatever the layout gives it.
        if (AppConstants.shareBitmap != null) {
            Log.e("---uri1",""+ AppConstants.shareImagePath);
            imageView.setImageBitmap(AppConstants.shareBitmap);
        }
        // The app's files directory is built as a literal path under /data/data and created if
        // missing; mkdirs also makes any missing parent directories.
        filePath = "/data/data/" + context.getPackageName() + "/files/";
        File mainFile = new File(filePath);
        if (!mainFile.exists()) {
            mainFile.mkdirs();
            mainFile.mkdir();
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The text joins the share_text string, a newline and a store link built from this
                // app's package name.
                intent.putExtra(Intent.EXTRA_TEXT,""+getResources().getString(R.string.share_text)+
                        "\n"+"https://play.google.com/store/apps/details?id="+context.getApplicationContext().getPackageName());
                // A null shareImagePath makes new File throw. FileProvider.getUriForFile throws
                // IllegalArgumentException unless the file lies in a directory that the provider
                // with this authority is configured to serve.
                final File photoFile = new File(AppConstants.shareImagePath);
                Uri photoURI = FileProvider.getUriForFile(context,
                        "com.cyneto.photopeshayarilikhe.provider",
                        photoFile);
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                startActivity(Intent.createChooser(intent, "Share photo using"));
            }
        });

        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstants.returnToMain=true;
                Intent intent=new Intent(ShareActivity.this,MainActivity.class);
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
                // the screens between it and this one are dropped.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent(ShareActivity.this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // The ad is requested after finish, while this activity still exists to act as its
        // context.
        InterstitialHelper.getInstance(this).showAd();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
