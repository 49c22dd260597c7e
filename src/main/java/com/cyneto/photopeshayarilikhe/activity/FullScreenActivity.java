/*
 * Shows the image files listed in ImageRepository.imagePaths in a full-screen pager, in descending
 * path order and opened at AppConstants.selectedPosition. On Android 6.0 and later the two storage
 * permissions are requested through Dexter with PermissionRequestListener. On earlier versions
 * refreshImageList reloads the shared list at once from the app's files directory.
 */
package com.cyneto.photopeshayarilikhe.activity;

import ads.tasks.AppConstants;
import ads.tasks.BaseActivity;
import common.FullScreenPagerAdapter;
import common.ImageRepository;
import common.PermissionRequestListener;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.karumi.dexter.Dexter;
import com.cyneto.photopeshayarilikhe.R;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class FullScreenActivity extends BaseActivity {
    public static final int defaultPage = 0;
    public Context context;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen);
        context=this;
        viewPager = (ViewPager) findViewById(R.id.pager);
        List<String> mediaPaths = ImageRepository.imagePaths;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(new PermissionRequestListener(this)).check();
        } else {
            refreshImageList();
        }
        // With an empty list no adapter is set and the pager stays blank.
        if (ImageRepository.imagePaths.size() != 0) {
            // Newest first
            Collections.sort(ImageRepository.imagePaths);
            Collections.reverse(ImageRepository.imagePaths);
            mediaPaths = ImageRepository.imagePaths;
            FullScreenPagerAdapter adapter = new FullScreenPagerAdapter(this, mediaPaths);
            viewPager.setAdapter(adapter);
            // selectedPosition indexes the list after this reordering, so it must have been
            // counted in the same descending order.
            viewPager.setCurrentItem(AppConstants.selectedPosition);
        }
    }

    public final void refreshImageList() {
        // The shared list is emptied first, so afterwards it holds only what loadImages adds from
        // this directory.
        ImageRepository.imagePaths.clear();
        String fileName = "/data/data/" + context.getPackageName() + "/files/";
        File mainFile = new File(fileName);
        if (!mainFile.exists()) {
            mainFile.mkdirs();
            mainFile.mkdir();
        }
        ImageRepository.loadImages(new File(mainFile.getAbsolutePath()));
    }

}
