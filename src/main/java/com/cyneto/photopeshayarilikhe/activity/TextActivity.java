/*
 * Builds the text-editing screen: it inflates the layout, starts a banner load, sets up a
 * four-column font grid and a five-column color grid, and attaches button and slider listeners
 * that are each given this activity. Taps on the five option rows all arrive in onClick, which
 * switches the visible panel and the row icons. For the three color tabs, onClick also gives the
 * one shared color grid a new TextColorAdapter. Shadow and rotation values are kept in static
 * AppConstants fields, and opening the shadow or rotation tab sets them to zero and pushes the
 * zeros into the matching sliders.
 */
package com.cyneto.photopeshayarilikhe.activity;

import ads.tasks.AdBannerLoader;
import ads.tasks.AppConstants;
import ads.tasks.BackClickListener;
import ads.tasks.BaseActivity;
import ads.tasks.ColorSelectListener;
import ads.tasks.DoneClickListener;
import ads.tasks.FontAdapter;
import ads.tasks.RadiusChangeListener;
import ads.tasks.RotationXChangeListener;
import ads.tasks.RotationYChangeListener;
import ads.tasks.ShadowDxChangeListener;
import ads.tasks.ShadowDyChangeListener;
import ads.tasks.SizeChangeListener;
import ads.tasks.TextColorAdapter;
import ads.tasks.TextStyleListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.cyneto.photopeshayarilikhe.R;

/**
 * Editor screen for one text item. FontAdapter reports back through TextStyleListener and
 * TextColorAdapter through ColorSelectListener, both with this activity as the target. The five
 * option rows are routed to onClick.
 */
public class TextActivity extends BaseActivity implements TextStyleListener, View.OnClickListener, ColorSelectListener {

    /**
     * Assigned to this in onCreate and then used for the adapters and the dp conversion, so it is
     * null before onCreate runs.
     */
    public Context context;
    public AppCompatImageView backButton, moreButton, doneButton;
    public RelativeLayout rootLayout;
    public EditText textInput;
    public FrameLayout textFrame;
    public AppCompatTextView noteView;
    public RecyclerView fontRecycler, colorRecycler;
    public LinearLayout fontOptionLayout, colorOptionLayout, sizeOptionLayout;
    public LinearLayout shadowColorOptionLayout, bgColorOptionLayout;
    public LinearLayout sizeViewLayout, shadowViewLayout, rotationViewLayout;
    public Slider sizeSlider, radiusSlider, shadowDxSlider, shadowDySlider, rotationXSlider, rotationYSlider;
    public ImageView fontStyleIcon, fontColorIcon, fontBgColorIcon, fontShadowIcon;

    /**
     * Handed unchanged to FontAdapter in onCreate; the entries keep their mixed .ttf, .otf and
     * upper-case .TTF extensions exactly as written.
     */
    public String[] fontFiles = {
            "",
            "font14.ttf",
            "font13.ttf",
            "font4.ttf",
            "font5.otf",
            "font7.ttf",
            "font8.ttf",
            "font9.otf",
            "font10.ttf",
            "font12.TTF",
            "font3.TTF",
            "font1.ttf",
            "font15.otf",
            "font16.ttf",
            "font17.ttf",
            "font18.otf",
            "font19.ttf",
            "font20.otf",
            "font21.ttf",
            "font22.ttf",
            "font23.otf",
            "font24.otf",
            "font25.ttf",
            "font29.otf",
            "font30.otf"
    };

    /**
     * Shared by the text color tab, which passes 1 to TextColorAdapter, and the shadow color tab,
     * which passes 3; it starts with one empty entry.
     */
    public String colorPalette[] = {
            "", "#000000", "#FFFFFF", "#EFDECD",
            "#87A96B", "#FFB653", "#8A795D", "#A8E4A0",
            "#78DBE2", "#1CA9C9", "#FF6E4A", "#FFA089",
            "#1F75FE", "#9FE2BF", "#C5D0E6", "#979AAA",
            "#CD4A4A", "#BAB86C", "#FF7F49", "#DD9475",
            "#FFA474", "#7366BD", "#FFA343", "#FFBCD9",
            "#EFDBC5", "#B0B7C6", "#A2ADD0", "#6DAE81",
            "#3BB08F", "#DE5D83", "#C5E384", "#DE5D83",
            "#B2EC5D", "#D68A59", "#17806D", "#FCD975",
            "#8E4585", "#FCE883", "#FF1DCE", "#FFCFAB",
            "#FF48D0", "#FD5E53", "#EA7E5D", "#B4674D",
            "#A5694F", "#DD4492", "#FCB4D5", "#C0448F",
            "#1DACD6", "#FFCF48", "#C8385A", "#CD9575",
            "#EF98AA", "#FC6C85", "#FC2847"
    };

    /**
     * Used only by the lytSize tab, which passes 2 to TextColorAdapter. It starts with two empty
     * entries instead of one, so each color sits one index later than in colorPalette: "#000000"
     * is index 1 there and index 2 here.
     */
    public String bgColorPalette[] = {
            "", "", "#000000", "#FFFFFF", "#EFDECD",
            "#87A96B", "#FFB653", "#8A795D", "#A8E4A0",
            "#78DBE2", "#1CA9C9", "#FF6E4A", "#FFA089",
            "#1F75FE", "#9FE2BF", "#C5D0E6", "#979AAA",
            "#CD4A4A", "#BAB86C", "#FF7F49", "#DD9475",
            "#FFA474", "#7366BD", "#FFA343", "#FFBCD9",
            "#EFDBC5", "#B0B7C6", "#A2ADD0", "#6DAE81",
            "#3BB08F", "#DE5D83", "#C5E384", "#DE5D83",
            "#B2EC5D", "#D68A59", "#17806D", "#FCD975",
            "#8E4585", "#FCE883", "#FF1DCE", "#FFCFAB",
            "#FF48D0", "#FD5E53", "#EA7E5D", "#B4674D",
            "#A5694F", "#DD4492", "#FCB4D5", "#C0448F",
            "#1DACD6", "#FFCF48", "#C8385A", "#CD9575",
            "#EF98AA", "#FC6C85", "#FC2847"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because they look up views in this layout.
        setContentView(R.layout.activity_addtext);
        context = this;
        LinearLayout lytAdsBannerView = findViewById(R.id.lytAdsBannerView);
        LinearLayout lytFBBannerView = findViewById(R.id.fb_banner_container);
        // Both banner containers go to one loader, which is started right away with the argument
        // 1.
        new AdBannerLoader(TextActivity.this,lytAdsBannerView,lytFBBannerView).load(1);

        AppCompatTextView tvBarTitle = findViewById(R.id.tvbar_title);
        tvBarTitle.setText("Text Editor");

        backButton = findViewById(R.id.ivbar_back);
        moreButton = findViewById(R.id.ivbar_more);
        doneButton = findViewById(R.id.ivbar_done);
        backButton.setVisibility(View.VISIBLE);
        // The bar shows only back and done. Back is handled by BackClickListener, and done is
        // wired further down.
        moreButton.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackClickListener(TextActivity.this));

        rootLayout = findViewById(R.id.rootview);
        textFrame = findViewById(R.id.frame_textview);
        fontOptionLayout = findViewById(R.id.lytFont);
        sizeOptionLayout = findViewById(R.id.lytSize);
        colorOptionLayout = findViewById(R.id.lytColor);
        shadowColorOptionLayout = findViewById(R.id.lytSHColor);
        bgColorOptionLayout = findViewById(R.id.lytBGColor);

        fontStyleIcon = findViewById(R.id.ivFontStyle);
        fontColorIcon = findViewById(R.id.ivFontColor);
        fontBgColorIcon = findViewById(R.id.ivFontBGColor);
        fontShadowIcon = findViewById(R.id.ivFontSHColor);

        sizeViewLayout = findViewById(R.id.lytSizeView);
        shadowViewLayout = findViewById(R.id.lytSHView);
        rotationViewLayout = findViewById(R.id.lytRotationView);
        sizeSlider = findViewById(R.id.sliderSize);
        radiusSlider = findViewById(R.id.sliderRadius);
        shadowDxSlider = findViewById(R.id.sliderDX);
        shadowDySlider = findViewById(R.id.sliderDY);
        rotationXSlider = findViewById(R.id.sliderRX);
        rotationYSlider = findViewById(R.id.sliderRY);
        textInput = findViewById(R.id.edt_text);
        noteView = findViewById(R.id.tvNote);

        fontRecycler = findViewById(R.id.recycleFont);
        colorRecycler = findViewById(R.id.recycleColor);
        // The font grid uses 4 columns, and the same 4 is passed to the spacing decoration with a
        // 5dp gap converted to pixels, so change both together.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        fontRecycler.setLayoutManager(layoutManager1);
        fontRecycler.addItemDecoration(new AppConstants.GridSpacingItemDecoration(4, AppConstants.dpToPx(context, 5), true));
        fontRecycler.setItemAnimator(new DefaultItemAnimator());
        // The color grid works the same way with 5 columns. It gets no adapter here: one is set
        // only when a color tab is tapped, and until then the grid is hidden.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 5);
        colorRecycler.setLayoutManager(layoutManager2);
        colorRecycler.addItemDecoration(new AppConstants.GridSpacingItemDecoration(5, AppConstants.dpToPx(context, 5), true));
        colorRecycler.setItemAnimator(new DefaultItemAnimator());

        // The font adapter is set once for the life of the screen, and passing this makes font
        // picks arrive through TextStyleListener.
        FontAdapter fontAdapter = new FontAdapter(context, fontFiles, this);
        fontRecycler.setAdapter(fontAdapter);

        // All five rows share onClick, which tells them apart by view id.
        fontOptionLayout.setOnClickListener(this);
        colorOptionLayout.setOnClickListener(this);
        sizeOptionLayout.setOnClickListener(this);
        shadowColorOptionLayout.setOnClickListener(this);
        bgColorOptionLayout.setOnClickListener(this);
        // Done is handled outside this class, and its listener is given the activity.
        doneButton.setOnClickListener(new DoneClickListener(TextActivity.this));

        // register the change listeners directly in each slider's listener list
        sizeSlider.addOnChangeListener(new SizeChangeListener(TextActivity.this));
        radiusSlider.addOnChangeListener(new RadiusChangeListener(TextActivity.this));
        shadowDxSlider.addOnChangeListener(new ShadowDxChangeListener(TextActivity.this));
        shadowDySlider.addOnChangeListener(new ShadowDyChangeListener(TextActivity.this));
        rotationXSlider.addOnChangeListener(new RotationXChangeListener(TextActivity.this));
        rotationYSlider.addOnChangeListener(new RotationYChangeListener(TextActivity.this));

        // This sets the same visibility as the lytFont case, but the icons are left alone, so the
        // layout's own icon drawables show until the first tap.
        noteView.setVisibility(View.VISIBLE);
        fontRecycler.setVisibility(View.VISIBLE);
        sizeViewLayout.setVisibility(View.VISIBLE);
        colorRecycler.setVisibility(View.GONE);
        shadowViewLayout.setVisibility(View.GONE);
        rotationViewLayout.setVisibility(View.GONE);

        // The size listener is already attached at this point. Material's Slider rejects a value
        // outside its range or off its step, so defaultTextSize must fit the slider as it is set
        // up in the layout.
        sizeSlider.setValue(AppConstants.defaultTextSize);

        // The edit field starts with the shared default text, not with any text of an item being
        // edited.
        textInput.setText(AppConstants.defaultText);

    }

    /**
     * Sets all four row icons to their "1" drawables; each tab in onClick calls this first and
     * then swaps its own icon to the other drawable, so only the tapped row differs. The lint
     * suppression covers the direct getDrawable calls.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void resetIcons(){
        fontStyleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fontstyle1));
        fontColorIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fontcolor1));
        fontBgColorIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fontbgcolor1));
        fontShadowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fontshadow1));
    }

    /**
     * Each case sets the visibility of the panels itself, and no state is kept between taps apart
     * from the static AppConstants values and the sliders.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The font tab also resets the size slider to defaultTextSize on every visit, so an
            // earlier size setting on the slider is dropped.
            case R.id.lytFont:
                resetIcons();
                fontStyleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fontstyle));
                noteView.setVisibility(View.VISIBLE);
                fontRecycler.setVisibility(View.VISIBLE);
                sizeViewLayout.setVisibility(View.VISIBLE);
                colorRecycler.setVisibility(View.GONE);
                shadowViewLayout.setVisibility(View.GONE);
                rotationViewLayout.setVisibility(View.GONE);
                sizeSlider.setValue(AppConstants.defaultTextSize);
                break;

            // Text color: this shows the color grid without the shadow sliders and passes
            // colorPalette with mode 1.
            case R.id.lytColor:
                resetIcons();
                fontColorIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fontcolor));
                noteView.setVisibility(View.GONE);
                fontRecycler.setVisibility(View.GONE);
                sizeViewLayout.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.VISIBLE);
                shadowViewLayout.setVisibility(View.GONE);
                rotationViewLayout.setVisibility(View.GONE);
                // All three color tabs reuse the same colorRecycler with a new adapter. Between
                // them only the palette and the number passed to TextColorAdapter differ.
                TextColorAdapter adapter1 = new TextColorAdapter(context, colorPalette, 1, this);
                colorRecycler.setAdapter(adapter1);
                break;

            // Despite its id, this row controls the background color. It uses the background icon,
            // bgColorPalette and mode 2.
            case R.id.lytSize:
                resetIcons();
                fontBgColorIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fontbgcolor));
                noteView.setVisibility(View.GONE);
                fontRecycler.setVisibility(View.GONE);
                sizeViewLayout.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.VISIBLE);
                shadowViewLayout.setVisibility(View.GONE);
                rotationViewLayout.setVisibility(View.GONE);
                TextColorAdapter adapter2 = new TextColorAdapter(context, bgColorPalette, 2, this);
                colorRecycler.setAdapter(adapter2);
                break;

            // The shadow tab shows the color grid together with the radius, dx and dy sliders.
            case R.id.lytSHColor:
                resetIcons();
                fontShadowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fontshadow));
                noteView.setVisibility(View.GONE);
                fontRecycler.setVisibility(View.GONE);
                sizeViewLayout.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.VISIBLE);
                shadowViewLayout.setVisibility(View.VISIBLE);
                rotationViewLayout.setVisibility(View.GONE);
                // The shared shadow values are set to zero on each visit before the sliders are
                // updated. For example, a dx of 8 from an earlier visit becomes 0 in AppConstants,
                // and then the slider is set to 0 as well.
                AppConstants.shadowRadius = 0f;
                AppConstants.shadowDx = 0f;
                AppConstants.shadowDy = 0f;
                radiusSlider.setValue(AppConstants.shadowRadius);
                shadowDxSlider.setValue(AppConstants.shadowDx);
                shadowDySlider.setValue(AppConstants.shadowDy);
                // The shadow tab uses the same palette as text color, and only mode 3 tells the
                // adapter that picks are for the shadow.
                TextColorAdapter adapter3 = new TextColorAdapter(context, colorPalette, 3, this);
                colorRecycler.setAdapter(adapter3);
                break;

            case R.id.lytBGColor:
                // The rotation tab does not call resetIcons and leaves noteView as it was, so the
                // icons and note from the previous tab stay on screen.
                fontRecycler.setVisibility(View.GONE);
                sizeViewLayout.setVisibility(View.GONE);
                colorRecycler.setVisibility(View.GONE);
                shadowViewLayout.setVisibility(View.GONE);
                rotationViewLayout.setVisibility(View.VISIBLE);
                // Both rotation values are set back to zero in AppConstants first, and then the
                // sliders are updated to match, so opening this tab always restarts rotation from
                // 0.
                AppConstants.rotationX = 0f;
                AppConstants.rotationY = 0f;
                rotationXSlider.setValue(AppConstants.rotationX);
                rotationYSlider.setValue(AppConstants.rotationY);
                break;
        }

    }


}
