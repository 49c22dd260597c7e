/*
 * Activity that lists the messages of the chosen shayari category, one per row. onCreate loads the
 * two banners and sets the title from AppConstants.categoryTitle. It then maps
 * AppConstants.categoryPosition to a category id and that id to a table name, and reads the sms
 * column of every row in that table. The list is stored in the static smsList and shown through
 * SmsAdapter, wrapped in a fade-in animation adapter.
 */
package com.cyneto.photopeshayarilikhe.fragment;

import ads.tasks.AdBannerLoader;
import ads.tasks.AdmobBannerLoader;
import ads.tasks.AppConstants;
import ads.tasks.BaseActivity;
import ads.tasks.DatabaseHelper;
import ads.tasks.SmsAdapter;
import ads.tasks.SmsBackListener;
import ads.tasks.SmsItem;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

import java.util.ArrayList;
import java.util.List;

public class SMSListFragment extends BaseActivity {

    public Context context;
    public AppCompatImageView backButton;

    public RecyclerView recyclerView;
    /**
     * Static, so it is shared by every instance of this activity; each onCreate replaces it with
     * the list it has just read.
     */
    public static List<SmsItem> smsList;

    public DatabaseHelper dbHelper;
    /**
     * The default of 1 remains if categoryPosition falls outside 0 to 14, because the switch below
     * has no default case; such a position loads the "bestwishes" table.
     */
    public int categoryId = 1;
    public int categoryType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_smslist);

        this.context = this;
        dbHelper = new DatabaseHelper(this.context);

        LinearLayout BannerContainer = (LinearLayout) findViewById(R.id.lytFBAdsView);
        NativeAdLayout mNativeBannerAdLayout =
                (NativeAdLayout) findViewById(R.id.fb_native_banner_container);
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
        mTextViewTitle.setText("" + AppConstants.categoryTitle);

        backButton = (AppCompatImageView) this.findViewById(R.id.ivbar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new SmsBackListener(this));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this.context, 1);
        recyclerView.setLayoutManager(mLayoutManager);

        int spanCount = 1; // 1 column
        int spacing = 1;
        boolean includeEdge = true;
        // At density 3.0, 1 dp becomes 3 px.
        int itemSpacing =
                Math.round(
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                spacing,
                                getResources().getDisplayMetrics()));
        recyclerView.addItemDecoration(new SMSListSpacingDecoration(spanCount, itemSpacing, includeEdge));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Two-step mapping: position 0 gives id 9, which gives "loveshayri"; position 12 gives id
        // 1, which gives "bestwishes".
        categoryType = AppConstants.categoryPosition;
        switch (categoryType) {
            case 0: // love
                categoryId = 9;
                break;
            case 1: // Romantic
                categoryId = 13;
                break;
            case 2: // Sad
                categoryId = 14;
                break;
            case 3: // Friendship
                categoryId = 4;
                break;
            case 4: // Sharab
                categoryId = 15;
                break;
            case 5: // Bewfa
                categoryId = 2;
                break;
            case 6: // Birthday
                categoryId = 3;
                break;
            case 7: // Funny
                categoryId = 5;
                break;
            case 8: // God
                categoryId = 6;
                break;
            case 9: // Inspiration
                categoryId = 7;
                break;
            case 10: // Lifetips
                categoryId = 8;
                break;
            case 11: // Memories
                categoryId = 10;
                break;
            case 12: // Bestwishes
                categoryId = 1;
                break;
            case 13: // Politics
                categoryId = 12;
                break;
            case 14: // Others
                categoryId = 11;
                break;
        }

        smsList = new ArrayList<SmsItem>();
        smsList.clear();

        // Table holding the messages of the selected category
        String tableName;
        // At this point categoryId is always one of 1 to 15, so one of the cases always chooses a
        // table name.
        switch (categoryId) {
            case 1:
                tableName = "bestwishes";
                break;
            case 2:
                tableName = "bewfashayari";
                break;
            case 3:
                tableName = "birthday";
                break;
            case 4:
                tableName = "friendship";
                break;
            case 5:
                tableName = "funnyshayari";
                break;
            case 6:
                tableName = "godshayri";
                break;
            case 7:
                tableName = "inspiration";
                break;
            case 8:
                tableName = "lifetips";
                break;
            case 9:
                tableName = "loveshayri";
                break;
            case 10:
                tableName = "memories";
                break;
            case 11:
                tableName = "others";
                break;
            case 12:
                tableName = "politics";
                break;
            case 13:
                tableName = "romantic";
                break;
            case 14:
                tableName = "sad";
                break;
            case 15:
                tableName = "sharab";
                break;
            default:
                tableName = null;
                break;
        }

        List<SmsItem> smslist = new ArrayList<SmsItem>();
        // Reads every row of the table. On an empty table moveToFirst returns false, and the
        // result is an empty list.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT  * FROM " + tableName, null);
        if (cursor.moveToFirst()) {
            do {
                SmsItem item = new SmsItem();
                cursor.getInt(cursor.getColumnIndex("id"));
                // Each item takes only its message text from the sms column.
                item.text = cursor.getString(cursor.getColumnIndex("sms"));
                smslist.add(item);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the helper, and both are closed before the adapter is built,
        // because every row has already been copied into the list.
        cursor.close();
        dbHelper.close();
        Log.e("---size", "" + smslist.size());

        // The static field and the adapter share this same list instance.
        smsList = smslist;
        SmsAdapter mGridAdapter = new SmsAdapter(this.context, this, smslist);
        // The adapter is wrapped in AlphaInAnimationAdapter with duration 1000 and firstOnly set.
        AnimationAdapter mAnimAdapter = new AlphaInAnimationAdapter(mGridAdapter);
        mAnimAdapter.setDuration(1000);
        // With firstOnly set, each position fades in only the first time it appears, not again
        // when it is scrolled back into view.
        mAnimAdapter.setFirstOnly(true);
        recyclerView.setAdapter(mAnimAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class SMSListSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SMSListSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(
                Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // position % 1 is always 0, so with spacing 3 every item gets left 3 and right 3.
            // Position 0 alone also gets top 3, and every item gets bottom 3, leaving 3 px between
            // rows.
            int column = position % 1; // item column
            outRect.left = spacing - column * spacing / 1;
            outRect.right = (column + 1) * spacing / 1;
            if (position < 1) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }
    }
}
