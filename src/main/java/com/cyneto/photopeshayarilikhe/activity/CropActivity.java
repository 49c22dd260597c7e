/*
 * Lets the user crop the picture held in AppConstants.selectedBitmap to a square, after turning it
 * in 90-degree steps if wanted. The done button is the one path here that writes a result. It
 * stores the cropped bitmap and raises hasPendingBitmap before finishing, then asks the
 * interstitial helper to show an ad. Back is handled by CropBackListener, which is given this
 * activity.
 */
package com.cyneto.photopeshayarilikhe.activity;

import ads.tasks.AdBannerLoader;
import ads.tasks.AppConstants;
import ads.tasks.BaseActivity;
import common.CropBackListener;
import ads.tasks.InterstitialHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.ads.NativeAdLayout;
import com.isseiaoki.simplecropview.CropImageView;
import com.cyneto.photopeshayarilikhe.R;

/**
 * Square crop of AppConstants.selectedBitmap. The result is handed back through
 * AppConstants.pendingBitmap and hasPendingBitmap, not through an intent.
 */
public class CropActivity extends BaseActivity {

    public CropImageView cropImageView;
    public LinearLayout rotateLeftButton;
    public LinearLayout rotateRightButton;

    public AppCompatImageView backButton;
    public AppCompatImageView moreButton;
    public AppCompatImageView doneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        LinearLayout adsView=(LinearLayout)findViewById(R.id.lytAdsView);
        NativeAdLayout nativeBanner = (NativeAdLayout) findViewById(R.id.fb_native_banner_container);
        AdBannerLoader adsLoader=new AdBannerLoader(this,adsView,nativeBanner);
        adsLoader.load(2);

        AppCompatTextView title=(AppCompatTextView)findViewById(R.id.tvbar_title);
        title.setText("Crop Photo");

        backButton=(AppCompatImageView)findViewById(R.id.ivbar_back);
        moreButton=(AppCompatImageView)findViewById(R.id.ivbar_more);
        doneButton=(AppCompatImageView)findViewById(R.id.ivbar_done);

        backButton.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(new CropBackListener(this));
        cropImageView = (CropImageView)findViewById(R.id.cropImageView);
        rotateLeftButton=(LinearLayout)findViewById(R.id.lytRotateLeft);
        rotateRightButton=(LinearLayout)findViewById(R.id.lytRotateRight);
        // selectedBitmap must already be set when this activity starts; BackgroundActivity writes
        // it just before launching this screen.
        cropImageView.setImageBitmap(AppConstants.selectedBitmap);
        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);

        rotateLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap turns the image 90 degrees counter-clockwise; the turns add up, so four
                // taps bring it back to the start.
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
            }
        });

        rotateRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppConstants.pendingBitmap=cropImageView.getCroppedBitmap();
                // The bitmap is written before the flag, so code that sees hasPendingBitmap true
                // finds the new bitmap already in place.
                AppConstants.hasPendingBitmap=true;
                // 100 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so a caller has to
                // compare the result code with 100 itself.
                setResult(100);
                finish();
                // finish only schedules this activity's removal, so it can still serve as the
                // context for the ad call made after it.
                InterstitialHelper.getInstance(CropActivity.this).showAd();
            }
        });


    }

}
