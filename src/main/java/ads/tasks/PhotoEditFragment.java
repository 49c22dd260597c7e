/*
 * Runs the photo editing screen: imageView shows the background, stickerRoot holds the text
 * overlays, and a bottom tool bar's clicks open panels, launch other activities or show a color
 * picker. Results come back in two ways: through onActivityResult, keyed on the result code, and
 * through static AppConstants flags and values (pending bitmap, pending text, text style).
 * onResume and addTextView apply those values once and then reset them. hideAllEditors runs before
 * most actions, so overlays drop their edit controls before a tool switches or the image is drawn.
 * The done button renders stickerRoot into a bitmap, stores it in AppConstants, writes it as a
 * JPEG through saveBitmap and shows a progress dialog for two seconds.
 */
package ads.tasks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.slider.Slider;
import com.cyneto.photopeshayarilikhe.R;
import com.cyneto.photopeshayarilikhe.activity.BackgroundActivity;
import com.cyneto.photopeshayarilikhe.activity.GradientActivity;
import com.cyneto.photopeshayarilikhe.activity.MainActivity;
import com.cyneto.photopeshayarilikhe.activity.TextActivity;
import com.cyneto.photopeshayarilikhe.fragment.CategoryFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoEditFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    /**
     * Set to the host activity in onCreateView and reused by every later method, including
     * onResume, the result handler and saveBitmap.
     */
    public Context context;

    /**
     * stickerRoot holds every added text overlay and is the view rendered into the saved bitmap;
     * touches on rootView dismiss editing controls.
     */
    public RelativeLayout rootView,stickerRoot;
    /**
     * Tool buttons; each one forwards to onClick, which tells them apart by view id.
     */
    public LinearLayout bgImageLayout, textLayout, stickerLayout, shayariLayout, bgColorLayout, gradientColorLayout, brightnessLayout;
    /**
     * Tool icons that resetIcons returns to their inactive drawables; imageView shows the
     * background and receives the brightness filter.
     */
    public AppCompatImageView backButton, moreButton, doneButton, imageView, gradientImageView, nextItemIcon, bgImageIcon, textIcon, stickerIcon, shayariIcon, bgColorIcon, gradientIcon, brightnessIcon;
    public EditableOverlay extraView;
    public Animation buttonAnimation;
    /**
     * Drawable names read from string-array resources: gradientImages is indexed by
     * AppConstants.gradientIndex when a gradient result returns, and stickerImages feeds the
     * sticker grid.
     */
    public String[] gradientImages, stickerImages;

    public RecyclerView colorRecycler, stickerList;
    public Slider colorSlider,brightnessSlider;
    /**
     * Panels shown and hidden by the tool clicks; every hideAllEditors call hides colorView.
     */
    public LinearLayout stickerView, brightnessView, colorView;

    /**
     * Tracks the sticker panel toggle, so a second click on the sticker tool closes it; every
     * other tool sets it back to false.
     */
    public boolean stickerPanelOpen = false;
    /**
     * Next view id for an added text overlay; it starts at 1000 and grows by one per addTextView
     * call, so the first overlay gets 1000 and the second 1001.
     */
    public int stickerIdCounter = 1000;
    /**
     * Passed to the color picker builder as its initial color when the background color tool
     * opens.
     */
    public int selectedColorIndex = -1;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_photoedit, container, false);
        context = getActivity();
        // The banner is a static view shared across screens, so it is hidden here and again in
        // onResume.
        MainActivity.adsBannerView.setVisibility(View.GONE);
        LinearLayout admobView = view.findViewById(R.id.lytAdsView);
        NativeAdLayout fbAdView = view.findViewById(R.id.fb_native_banner_container);
        // Both the layout container and the Facebook native banner container go to the loader,
        // which decides what to fill.
        new AdBannerLoader(getActivity(), admobView, fbAdView).load(2);
        ((AppCompatTextView) view.findViewById(R.id.tvbar_title)).setText("Photo Editor");
        backButton = view.findViewById(R.id.ivbar_back);
        moreButton = view.findViewById(R.id.ivbar_more);
        doneButton = view.findViewById(R.id.ivbar_done);
        // On this screen only back and done are usable; the overflow button is hidden.
        moreButton.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(v -> getActivity().onBackPressed());

        // findViews
        colorRecycler = view.findViewById(R.id.recycleColor);
        rootView = view.findViewById(R.id.rootview);

        stickerRoot = view.findViewById(R.id.stickerRoot);

        imageView = view.findViewById(R.id.ivImage);
        gradientImageView = view.findViewById(R.id.ivImageGT);
        nextItemIcon = view.findViewById(R.id.ivNextItem);
        bgImageLayout = view.findViewById(R.id.lytBGImage);
        textLayout = view.findViewById(R.id.lytText);
        stickerLayout = view.findViewById(R.id.lytSticker);
        shayariLayout = view.findViewById(R.id.lytShayari);
        bgColorLayout = view.findViewById(R.id.lytBGColor);
        gradientColorLayout = view.findViewById(R.id.lytGTColor);
        brightnessLayout = view.findViewById(R.id.lytBrigtness);
        bgImageIcon = view.findViewById(R.id.ivBGImage);
        textIcon = view.findViewById(R.id.ivBGText);
        stickerIcon = view.findViewById(R.id.ivSticker);
        shayariIcon = view.findViewById(R.id.ivShayari);
        bgColorIcon = view.findViewById(R.id.ivBGColor);
        gradientIcon = view.findViewById(R.id.ivGradient);
        brightnessIcon = view.findViewById(R.id.ivBrightnress);
        stickerView = view.findViewById(R.id.lytStickerView);
        stickerList = view.findViewById(R.id.rvStickerlist);
        brightnessView = view.findViewById(R.id.lytBrightnessView);
        brightnessSlider = view.findViewById(R.id.sliderBrightness);
        colorView = view.findViewById(R.id.lytColorView);
        colorSlider = view.findViewById(R.id.sliderColor);


        bgImageLayout.setOnClickListener(this);
        textLayout.setOnClickListener(this);
        stickerLayout.setOnClickListener(this);
        shayariLayout.setOnClickListener(this);
        bgColorLayout.setOnClickListener(this);
        gradientColorLayout.setOnClickListener(this);
        brightnessLayout.setOnClickListener(this);

        getResources().getStringArray(R.array.bg_images);
        gradientImages = getResources().getStringArray(R.array.gt_images);
        stickerImages = getResources().getStringArray(R.array.sticker_images);

        // The starting background is the drawable named bg1, resolved by name at runtime, so that
        // name must match a drawable in the package; getIdentifier returns 0 when it does not.
        imageView.setImageBitmap(null);
        String drawableName = "bg1";
        int resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        imageView.setImageBitmap(bitmap);

        // sticker grid
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        stickerList.setLayoutManager(layoutManager);
        stickerList.addItemDecoration(new AppConstants.GridSpacingItemDecoration(3, AppConstants.dpToPx(context, 5), true));
        stickerList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        StickerAdapter stickerAdapter = new StickerAdapter(context, stickerImages, new StickerPickListener(this));
        stickerList.setAdapter(stickerAdapter);

        // horizontal color list
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        colorRecycler.setLayoutManager(colorLayoutManager);
        colorRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        ColorAdapter colorAdapter = new ColorAdapter(context, colors, new ColorItemClickListener(this));
        colorRecycler.setAdapter(colorAdapter);

        // A touch on the canvas dismisses overlay controls and the color panel; returning true
        // consumes the event, so rootView receives the rest of that gesture as well.
        rootView.setOnTouchListener((v, event) -> {

            hideAllEditors();

            return true;
        });
        buttonAnimation = AnimationUtils.loadAnimation(context, R.anim.btnclick);

        // Saving waits for the click animation to finish, so the animation plays in full before
        // the UI thread draws and writes the image.
        doneButton.setOnClickListener(v -> {
            doneButton.startAnimation(buttonAnimation);
            // The listener is set on the shared animation after it starts and is replaced on every
            // click, so only the latest listener fires at the end.
            buttonAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Controls are hidden first so that overlay edit controls are not drawn into
                    // the rendered bitmap.
                    hideAllEditors();
                    try {
                        // The bitmap matches stickerRoot's current size; if that view has zero
                        // width or height, createBitmap throws, and the catch below skips both the
                        // save and the dialog.
                        Bitmap bmOverlay = Bitmap.createBitmap(stickerRoot.getWidth(), stickerRoot.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bmOverlay);
                        stickerRoot.draw(canvas);
                        AppConstants.savedBitmap = bmOverlay;
                        saveBitmap(bmOverlay);
                        // This non-cancelable progress dialog stays up until SaveFinishedRunnable
                        // runs; it is posted 2000 ms later on the main thread and receives this
                        // fragment and the dialog.
                        Dialog dialog = new Dialog(context);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_progress);
                        dialog.setCancelable(false);
                        dialog.show();
                        new Handler(Looper.getMainLooper()).postDelayed(new SaveFinishedRunnable(PhotoEditFragment.this, dialog), 2000);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        });
        // Zero gives an identity matrix, so the image starts unchanged; the listener is added
        // after this line, so setting the value here does not run it.
        brightnessSlider.setValue(0);
        // Add the listener
        brightnessSlider.addOnChangeListener(new Slider.OnChangeListener() {
            // Adds the slider value as an offset to red, green and blue and leaves alpha
            // untouched; results clamp to 0..255, so a value of 40 turns a pixel (100, 120, 230)
            // into (140, 160, 255).
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                // Adjust the brightness matrix
                ColorMatrix brightnessMatrix = new ColorMatrix(new float[]{
                        1, 0, 0, 0, value, // Red
                        0, 1, 0, 0, value, // Green
                        0, 0, 1, 0, value, // Blue
                        0, 0, 0, 1, 0      // Alpha
                });

                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(brightnessMatrix);
                // Replaces any earlier filter, so only the latest slider value counts; it tints
                // imageView's drawable, not a plain background color set by the color tool.
                imageView.setColorFilter(filter);
            }
        });
        colorSlider.setValue(0);
        // The next-item hint blinks and is hidden after two seconds.
        Animation blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink1);
        nextItemIcon.setAnimation(blinkAnimation);
        new Handler(Looper.getMainLooper()).postDelayed(() -> nextItemIcon.setVisibility(View.GONE), 2000);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.adsBannerView.setVisibility(View.GONE);
        // Values staged in AppConstants by other screens are applied once and their flags cleared,
        // so returning to this fragment later does not apply them again.
        if (AppConstants.hasPendingBitmap) {
            if (AppConstants.hasPendingBitmap != null) {
                imageView.setImageBitmap(null); // Clear any existing image
                imageView.setImageBitmap(AppConstants.pendingBitmap);
            }
            AppConstants.hasPendingBitmap = false;
        }

        // Text added here takes whatever style AppConstants holds at that moment; an empty string
        // only clears the flag.
        if (AppConstants.hasPendingText) {
            if (!AppConstants.pendingText.isEmpty()) {
                addTextView(context, AppConstants.pendingText);
            }
            AppConstants.hasPendingText = false;
        }

        // rootView must hold focus for its key listener to receive the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of back is consumed: it sets AppConstants.backPressed and pops the
            // top back stack entry, while key-down and all other keys pass through.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                AppConstants.backPressed = true;
                getFragmentManager().popBackStack();
                return true;
            }
            return false;
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClick(View view) {
        // Each tool branch first restores default icons and hides overlay controls. The background
        // image, text, shayari and gradient branches fall through to the interstitial at the end;
        // sticker, background color, brightness and unknown ids return before it.
        int id = view.getId();
        if (id == R.id.lytBGImage) {
            resetIcons();

            hideAllEditors();
            stickerPanelOpen = false;
            brightnessView.setVisibility(View.GONE);
            stickerView.setVisibility(View.GONE);
            // onActivityResult picks its branch by the launched screen's result code, not by this
            // request code.
            Intent bgactivity = new Intent(context, BackgroundActivity.class);
            startActivityForResult(bgactivity, 100);
        } else if (id == R.id.lytText) {
            resetIcons();

            hideAllEditors();
            stickerPanelOpen = false;
            brightnessView.setVisibility(View.GONE);
            stickerView.setVisibility(View.GONE);
            // Cleared so the text screen starts empty; its outcome arrives either as result code
            // 200 or through the pending-text flag read in onResume.
            AppConstants.textInput = "";
            Intent txtactivity = new Intent(context, TextActivity.class);
            startActivityForResult(txtactivity, 200);
        } else if (id == R.id.lytSticker) {
            resetIcons();

            hideAllEditors();
            brightnessView.setVisibility(View.GONE);
            // Toggles the panel: the drawable ic_sticker marks it open, while ic_sticker1, which
            // resetIcons also sets, marks it closed.
            if (!stickerPanelOpen) {
                stickerView.setVisibility(View.VISIBLE);
                stickerPanelOpen = true;
                stickerIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sticker));
            } else {
                stickerView.setVisibility(View.GONE);
                stickerPanelOpen = false;
                stickerIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sticker1));
            }
            return;
        } else if (id == R.id.lytShayari) {
            resetIcons();

            hideAllEditors();
            stickerPanelOpen = false;
            brightnessView.setVisibility(View.GONE);
            stickerView.setVisibility(View.GONE);
            // Opened with startActivity, so nothing comes back through onActivityResult.
            Intent categoryfragment=new Intent(context,CategoryFragment.class);
            startActivity(categoryfragment);
        } else if (id == R.id.lytBGColor){
                 resetIcons();

                hideAllEditors();
                stickerPanelOpen = false;
                brightnessView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                // Builds a color picker dialog; only the OK button applies a color, through
                // PickerOkListener, which is given the builder and listener2.
                ColorPickerBuilder builder = new ColorPickerBuilder(context);
                builder.dialogBuilder.setTitle("Choose color");
                builder.initialColor(selectedColorIndex);
                builder.wheelType(1);
                builder.pickerView.setDensity(12);

                // Color changes made while dragging are ignored; only the confirmed selection
                // changes the image.
                ColorChangeListener listener = colorValue -> {};
                builder.pickerView.colorChangedListeners.add(listener);
                ColorSelectedListener listener2 = new ColorSelectedListener() {
                    @Override
                    public void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // The bitmap is cleared first, so the chosen background color shows behind
                        // the now empty image view.
                        imageView.setImageBitmap(null);
                        imageView.setBackgroundColor(selectedColor);
                    }

                };
                AlertDialog.Builder clr = builder.dialogBuilder;
                PickerOkListener okListener = new PickerOkListener(builder, listener2);
                clr.setPositiveButton("ok", okListener);
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                };
                // Cancel does nothing beyond closing the dialog.
                clr.setNegativeButton("cancel", onClickListener);
                builder.build().show();
                return;
            } else if (id == R.id.lytGTColor) {
            resetIcons();

                hideAllEditors();
                stickerPanelOpen = false;
                brightnessView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                // A gradient choice is expected back as result code 500, with
                // AppConstants.gradientIndex set.
                Intent gradientactivity = new Intent(context, GradientActivity.class);
                startActivityForResult(gradientactivity, 500);
            } else if (id == R.id.lytBrigtness) {
            resetIcons();

                hideAllEditors();
                stickerPanelOpen = false;
                stickerView.setVisibility(View.GONE);
                // Brightness only shows its slider panel; a second click does not close it, and
                // only the other tool branches hide it.
                brightnessIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_brightness));
                brightnessView.setVisibility(View.VISIBLE);
                return;
            } else {
                return;
            }
        // Reached only after the background image, text, shayari and gradient branches.
        InterstitialHelper.getInstance(getActivity()).showAd();
        }
    /**
     * Builds a text overlay from the style staged in AppConstants and adds it above stickerRoot's
     * existing children. It then resets that style, so the next text starts from defaults.
     */
    public void addTextView(Context context, String text) {
        TextSticker textView = new TextSticker(context, text);
        textView.setTextSize(AppConstants.textSize);
        textView.setTextColor(AppConstants.textColor);
        textView.setTextFont(AppConstants.textFont);
        // Shadow and rotation go to the inner label, while size, color, font and background are
        // set through TextSticker itself.
        textView.label.setShadowLayer(AppConstants.shadowRadius, AppConstants.shadowDx, AppConstants.shadowDy, AppConstants.shadowColor);
        textView.label.setRotationX(AppConstants.rotationX);
        textView.label.setRotationY(AppConstants.rotationY);
        textView.setBackgroundColor(AppConstants.textBackgroundColor);
        stickerRoot.addView(textView);
        // Reset custom properties to defaults
        AppConstants.textSize = 15;
        AppConstants.textColor = Color.BLACK;
        AppConstants.textFont = null;
        AppConstants.shadowRadius = 0;
        AppConstants.shadowDx = 0;
        AppConstants.shadowDy = 0;
        AppConstants.shadowColor = Color.BLACK;
        AppConstants.textBackgroundColor = Color.TRANSPARENT;
        AppConstants.rotationX = 0;
        AppConstants.rotationY = 0;
        int stickerId = stickerIdCounter++;
        textView.setId(stickerId);
        // Tapping any overlay hides the controls of all overlays, including the one tapped.
        textView.setOnClickListener(v -> hideAllEditors());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Background image chosen: the gradient layer is hidden, and the last line shows whatever
        // AppConstants.pendingBitmap holds.
        if (resultCode == 100) {
            gradientImageView.setVisibility(View.GONE);
            imageView.setImageBitmap(null); // Clear any existing image
        } else if (resultCode == 200) {
            // Returns early because text goes into stickerRoot, not imageView.
            if (!AppConstants.pendingText.isEmpty()) {
                addTextView(context, AppConstants.pendingText);
            }
            return;
        } else if (resultCode == 500) {
            // Looks up the drawable named at gradientImages[AppConstants.gradientIndex]; for
            // example, index 2 picks the third name in the gt_images array.
            int resId = context.getResources().getIdentifier(gradientImages[AppConstants.gradientIndex], "drawable", context.getPackageName());
            AppConstants.pendingBitmap = BitmapFactory.decodeResource(context.getResources(), resId); // Load bitmap from resource
            imageView.setImageBitmap(null);
            imageView.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        // Shared ending for results 100 and 500.
        imageView.setImageBitmap(AppConstants.pendingBitmap);
    }
    /**
     * Hides edit controls on each EditableOverlay or TextSticker child of stickerRoot and leaves
     * other children alone; it also hides the color panel but not the sticker or brightness
     * panels.
     */
    public void hideAllEditors() {
        for (int i = 0; i < stickerRoot.getChildCount(); i++) {
            if (stickerRoot.getChildAt(i) instanceof EditableOverlay) {
                ((EditableOverlay) stickerRoot.getChildAt(i)).hideControls();
            } else if (stickerRoot.getChildAt(i) instanceof TextSticker) {
                ((TextSticker) stickerRoot.getChildAt(i)).hideControls();
            }
        }
        colorView.setVisibility(View.GONE);
    }

    /**
     * Swatch values for the color strip in display order; ColorAdapter receives the array as is.
     */
    public String[] colors = {
            "", "#000000", "#FFFFFF", "#EFDECD", "#87A96B", "#FFB653", "#8A795D", "#A8E4A0",
            "#78DBE2", "#1CA9C9", "#FF6E4A", "#FFA089", "#1F75FE", "#9FE2BF", "#C5D0E6", "#979AAA",
            "#CD4A4A", "#BAB86C", "#FF7F49", "#DD9475", "#FFA474", "#7366BD", "#FFA343", "#FFBCD9",
            "#EFDBC5", "#B0B7C6", "#A2ADD0", "#6DAE81", "#3BB08F", "#DE5D83", "#C5E384", "#DE5D83",
            "#B2EC5D", "#D68A59", "#17806D", "#FCD975", "#8E4585", "#FCE883", "#FF1DCE", "#FFCFAB",
            "#FF48D0", "#FD5E53", "#EA7E5D", "#B4674D", "#A5694F", "#DD4492", "#FCB4D5", "#C0448F",
            "#1DACD6", "#FFCF48", "#C8385A", "#CD9575", "#EF98AA", "#FC6C85", "#FC2847"
    };

    /**
     * Returns every tool icon to its inactive drawable; onClick then swaps in the active drawable
     * for the sticker and brightness tools.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void resetIcons() {
        bgImageIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_addimage));
        textIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_text));
        stickerIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sticker1));
        shayariIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_shayari));
        bgColorIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bgcolor));
        gradientIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_gradient));
        brightnessIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_brightness1));
    }
    public void saveBitmap(Bitmap bm) {
        // Saves under the app's private files folder, built from the package name; mkdirs creates
        // any missing parents.
        String toSaveString = "/data/data/" + context.getPackageName() + "/files/";
        File dir = new File(toSaveString);
        if (!dir.exists()) {
            dir.mkdirs();
            dir.mkdir();
        }

        // The name is the current time to the second: eight date digits, an underscore and six
        // time digits. Two saves in the same second reuse the name, and the second write replaces
        // the first.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String format = simpleDateFormat.format(new Date()) + ".jpeg";
        File imageFile = new File(dir, format);
        imageFile.renameTo(imageFile);
        // The path is recorded before writing, so it is set even if compression or the write
        // fails.
        AppConstants.savedImagePath = imageFile.getAbsolutePath();
        toSaveString = imageFile.getAbsolutePath();
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // JPEG has no alpha channel, so any transparency in the render is lost even at quality
            // 100.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            File file = new File(toSaveString);
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            // Write errors are printed and swallowed, so callers get no signal of failure.
            e.printStackTrace();
        }
    }
}
