/*
 * Shows a two-column grid of gradient backgrounds from the gt_images string array, using the same
 * activity_bg layout as the picture grid, with a banner from each of two ad loaders. No click
 * listener is attached here; the adapter receives this activity along with the image names. Back
 * goes through GradientBackListener. Cell spacing comes from the inner decoration class, which
 * works out pixel offsets for each cell from its adapter position.
 */
package com.cyneto.photopeshayarilikhe.activity;

import ads.tasks.AdBannerLoader;
import ads.tasks.AdmobBannerLoader;
import ads.tasks.BaseActivity;
import common.GradientAdapter;
import common.GradientBackListener;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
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

public class GradientActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public Context context;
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

        LinearLayout adsView=(LinearLayout)findViewById(R.id.lytAdsbannerView);
        RelativeLayout admobBannerView=(RelativeLayout)findViewById(R.id.admob_banner_container);
        AdmobBannerLoader admobLoader=new AdmobBannerLoader(this,adsView,admobBannerView);
        admobLoader.load(1);

        AppCompatTextView title=(AppCompatTextView)findViewById(R.id.tvbar_title);
        title.setText("Select background");
        backButton=(AppCompatImageView)findViewById(R.id.ivbar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new GradientBackListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.recyler_view);

        GridLayoutManager layoutManager =new GridLayoutManager(context,2);
        recyclerView.setLayoutManager(layoutManager);
        int spanCount=2;
        int spacing=1;
        boolean includeEdge=true;
        // A 1dp gap in pixels: on a density 2.0 screen applyDimension gives 2.0, which rounds to
        // 2.
        recyclerView.addItemDecoration(new GradientActivity.GradientGridSpacingDecoration(spanCount, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics())), includeEdge));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        String[] gradientImages = getResources().getStringArray(R.array.gt_images);
        GradientAdapter adapter=new GradientAdapter(GradientActivity.this,context,gradientImages);
        recyclerView.setAdapter(adapter);

    }

    // Equal spacing around the cells of a two-column grid
    public class GradientGridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public GradientGridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            // Only spacing is kept; getItemOffsets treats the grid as two columns whatever
            // spanCount is passed.
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column=position%2;
            // With spacing 2, the left cell gets left 2 and right 1, and the right cell gets left
            // 1 and right 2. So each outer edge gets 2, and the gap between the cells is 1 + 1 =
            // 2.
            outRect.left = spacing - column * spacing / 2 ;
            outRect.right = (column + 1) * spacing / 2 ;

            // Positions 0 and 1 make up the first row and are the only cells given a top offset;
            // the bottom offset on every cell spaces each row from the next.
            if (position < 2) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
