/*
 * Activity that shows the fifteen shayari category names in a two-column grid. onCreate loads an
 * Audience Network native banner and an AdMob banner into their containers, sets the toolbar title
 * and back button, and sets up the grid. The spacing is converted from dp to pixels and applied by
 * the inner decoration, and CategoryAdapter receives categoryNames together with this activity.
 */
package com.cyneto.photopeshayarilikhe.fragment;

import ads.tasks.AdBannerLoader;
import ads.tasks.AdmobBannerLoader;
import ads.tasks.BaseActivity;
import ads.tasks.CategoryAdapter;
import ads.tasks.CategoryBackListener;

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

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseActivity {

    /**
     * The order matches the comments on the categoryPosition cases in SMSListFragment (0 love
     * through 14 others); reordering here would need that switch changed to keep names and tables
     * paired.
     */
    public String[] categoryNames =
            new String[] {
                "Love Shayari",
                "Romantic Shayari",
                "Sad Shayari",
                "Friendship Shayari",
                "Sharab Shayari",
                "Bewfa Shayari",
                "Birthday Shayari",
                "Funny Shayari",
                "God Shayari",
                "Inspiration Shayari",
                "Lifetips Shayari",
                "Memories Shayari",
                "Bestwishes Shayari",
                "Politics Shayari",
                "Others Shayari",
            };

    public Context context;
    public AppCompatImageView backButton;

    public RecyclerView mGridRecyclerView;
    public List<Object> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_category);

        this.context = this;

        LinearLayout BannerContainer = (LinearLayout) findViewById(R.id.lytFBAdsView);
        NativeAdLayout mNativeBannerAdLayout =
                (NativeAdLayout) findViewById(R.id.fb_native_banner_container);
        // Each loader receives this activity plus the container and ad layout found in the layout
        // just above it.
        AdBannerLoader adBannerLoader =
                new AdBannerLoader(this, BannerContainer, mNativeBannerAdLayout);
        adBannerLoader.load(2);

        LinearLayout BannerAdmobContainer = (LinearLayout) findViewById(R.id.lytAdsBannerView);
        RelativeLayout mAdmobBannerAdLayout =
                (RelativeLayout) findViewById(R.id.admob_banner_container);
        AdmobBannerLoader admobBannerLoader =
                new AdmobBannerLoader(this, BannerAdmobContainer, mAdmobBannerAdLayout);
        admobBannerLoader.load(1);

        AppCompatTextView mTextViewTitle = (AppCompatTextView) findViewById(R.id.tvbar_title);
        mTextViewTitle.setText("Shayari Category");

        backButton = (AppCompatImageView) this.findViewById(R.id.ivbar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new CategoryBackListener(this));

        mGridRecyclerView = (RecyclerView) findViewById(R.id.recyler_view);
        // The decoration below computes columns with a literal 2 rather than the spanCount passed
        // to it, so changing the span here also needs that changed.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        mGridRecyclerView.setLayoutManager(mLayoutManager);

        int spanCount = 2; // 2 columns
        int spacing = 3;
        boolean includeEdge = true;
        // Converts 3 dp to pixels for the current screen; at density 2.0 this gives 6 px, and at
        // 1.5 it gives 4.5, which rounds to 5.
        int itemSpacing =
                Math.round(
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                spacing,
                                getResources().getDisplayMetrics()));
        mGridRecyclerView.addItemDecoration(new CategorySpacingDecoration(spanCount, itemSpacing, includeEdge));

        mGridRecyclerView.setItemAnimator(new DefaultItemAnimator());

        items = new ArrayList<Object>();
        items.clear();

        CategoryAdapter mGridAdapter = new CategoryAdapter(context, this, categoryNames);
        mGridRecyclerView.setAdapter(mGridAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class CategorySpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        /**
         * Only spacing is kept; the spanCount and includeEdge arguments are not stored.
         */
        public CategorySpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(
                Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % 2; // item column
            // With spacing 6, column 0 gets left 6 and right 3, and column 1 gets left 3 and right
            // 6, so the outer edges get 6 and the gap between columns is also 3+3=6.
            outRect.left = spacing - column * spacing / 2;
            outRect.right = (column + 1) * spacing / 2;
            // Only the first row (positions 0 and 1) gets a top inset, and every item gets a
            // bottom inset, so rows are separated by exactly one spacing.
            if (position < 2) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }
    }
}
