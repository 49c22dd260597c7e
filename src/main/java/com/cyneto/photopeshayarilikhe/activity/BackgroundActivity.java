/*
 * Shows a two-column grid of background pictures from the bg_images string array, with a banner
 * from each of two ad loaders above it. A picked gallery image comes back through onActivityResult
 * and is read into AppConstants.selectedImagePath and AppConstants.selectedBitmap. Both are
 * written before CropActivity is launched and this screen finishes, because CropActivity reads the
 * bitmap as soon as it starts. Grid spacing comes from the inner decoration class, which sets
 * pixel offsets for each cell from its adapter position.
 */
package com.cyneto.photopeshayarilikhe.activity;

import ads.tasks.AdmobBannerLoader;
import ads.tasks.AdBannerLoader;
import ads.tasks.AppConstants;
import common.BackgroundAdapter;
import common.BackgroundBackListener;
import ads.tasks.BaseActivity;
import common.RecyclerItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.cyneto.photopeshayarilikhe.R;

import java.io.File;
import java.io.InputStream;

public class BackgroundActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public Context context;
    public String[] backgroundImages;
    public AppCompatImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg);

        context=this;
        LinearLayout fbBannerView=(LinearLayout)findViewById(R.id.lytFBAdsView);
        NativeAdLayout fbNativeBanner = (NativeAdLayout) findViewById(R.id.fb_native_banner_container);
        AdBannerLoader fbAdsLoader=new AdBannerLoader(this,fbBannerView,fbNativeBanner);
        fbAdsLoader.load(2);

        LinearLayout adsView=(LinearLayout)findViewById(R.id.lytAdsView);
        RelativeLayout admobBannerView=(RelativeLayout)findViewById(R.id.admob_banner_container);
        AdmobBannerLoader admobBanner=new AdmobBannerLoader(this,adsView,admobBannerView);
        admobBanner.load(1);


        AppCompatTextView title=(AppCompatTextView)findViewById(R.id.tvbar_title);
        title.setText("Select background");
        backButton=(AppCompatImageView)findViewById(R.id.ivbar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackgroundBackListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.recyler_view);

        GridLayoutManager layoutManager =new GridLayoutManager(context,2);
        recyclerView.setLayoutManager(layoutManager);
        int spanCount=2;
        int spacing=1;
        boolean includeEdge=true;
        // The 1dp gap is turned into whole pixels before the decoration sees it: at a display
        // density of 2.75, applyDimension gives 2.75 and Math.round makes it 3.
        recyclerView.addItemDecoration(new BackgroundGridSpacingDecoration(spanCount, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics())), includeEdge));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        backgroundImages = getResources().getStringArray(R.array.bg_images);
        BackgroundAdapter recyclerAdapter=new BackgroundAdapter(BackgroundActivity.this,context,backgroundImages);
        recyclerView.setAdapter(recyclerAdapter);

        // onItemClick and onLongItemClick have empty bodies, so this listener reacts to neither a
        // tap nor a long press.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            public void onItemClick(View view, int position) {

            }
            public void onLongItemClick(View view, int position) {
            }
        }));


    }


    // Equal spacing around the cells of a two-column grid
    public class BackgroundGridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public BackgroundGridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            // Only the pixel spacing is kept; the span count and edge flag are not stored, and
            // getItemOffsets works with two columns whatever spanCount is passed.
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Column 0 is the left cell and 1 the right, taken from the adapter position modulo
            // two.
            int column=position%2;
            // With spacing 3, the left cell gets left 3 and right 1 (3/2 truncates), and the right
            // cell gets left 2 and right 3. So both outer edges get the full 3, and the shared gap
            // between the cells is 1 + 2 = 3.
            outRect.left = spacing - column * spacing / 2 ;
            outRect.right = (column + 1) * spacing / 2 ;

            // Only positions 0 and 1 form the first row, so only they get a top offset; the bottom
            // offset on every cell is what spaces each row from the one below.
            if (position < 2) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;

        }
    }


    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled pick, leaves this screen open and unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 456) {
                Cursor cursor = null;
                try {
                    // Only the DATA column is requested, which holds the file-system path of the
                    // picked image when the provider has one.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // A null intent or a null cursor throws here or on the next line; the catch
                    // below prints it and the screen stays open without navigating.
                    cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                    // On an empty cursor moveToFirst returns false and the getString below throws,
                    // which also ends in the catch.
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    AppConstants.selectedImagePath = cursor.getString(columnIndex);
                    // decodeFile and decodeStream return null for a picture they cannot decode. That
                    // null is stored and passed on to CropActivity unchanged.
                    Bitmap bitmap;
                    if (AppConstants.selectedImagePath == null) {
                        // A provider-backed pick has no file path in its row: its picture is read
                        // from the picked uri.
                        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                    } else {
                        File file=new File(AppConstants.selectedImagePath);
                        String path = file.getAbsolutePath();
                        bitmap = BitmapFactory.decodeFile(path);
                    }
                    // Stored before CropActivity starts, since that activity reads selectedBitmap
                    // in its onCreate.
                    AppConstants.selectedBitmap=bitmap;
                    Intent intentCrop=new Intent(context,CropActivity.class);
                    startActivity(intentCrop);
                    // Finishing removes this screen from the back stack, so leaving CropActivity
                    // returns to whatever was below it.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closed in finally so the cursor is released whether decoding succeeded,
                    // produced null or threw.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
