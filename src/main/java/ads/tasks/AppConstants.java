/*
 * Global mutable statics carry bitmaps, image paths, text style and navigation flags between
 * screens, along with two layout helpers: a dp to pixel conversion and a grid item decoration.
 * Pending values come in pairs, a value and its has flag, and the reader checks the flag before
 * using the value. The text style fields hold the current choices, with defaultText and
 * defaultTextSize kept apart from textInput and textSize.
 */
package ads.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Values the screens hand to each other. A screen writes them before it finishes and the screen
 * it returns to reads them in onResume or onActivityResult.
 */
public class AppConstants {
    /** Bitmap for the editor's background; applied in onResume when hasPendingBitmap is set. */
    public static Bitmap pendingBitmap;
    public static Boolean hasPendingBitmap = false;
    /** Text for a new sticker; applied in onResume when hasPendingText is set. */
    public static String pendingText = "";
    public static boolean hasPendingText;

    public static Bitmap selectedBitmap;
    public static String selectedImagePath;
    public static int gradientIndex;

    public static Bitmap savedBitmap;
    public static String savedImagePath;
    public static Bitmap shareBitmap;
    public static String shareImagePath;
    public static boolean returnToMain;
    public static int selectedPosition;

    public static boolean showAdsBanner;
    public static boolean backPressed;

    public static int categoryPosition;
    public static String categoryTitle;

    /** Style of the next text sticker, set on the text screen. */
    public static String textInput = "";
    public static String defaultText = "";
    public static float defaultTextSize = 30;
    public static float textSize = 15;
    public static int textColor = Color.BLACK;
    public static Typeface textFont;
    public static float shadowRadius;
    public static float shadowDx;
    public static float shadowDy;
    public static int shadowColor = Color.BLACK;
    public static int textBackgroundColor = Color.TRANSPARENT;
    public static float rotationX;
    public static float rotationY;

    /**
     * Rounds the scaled value: at density 2.0, 40 dp gives 80 px; at density 1.5, 15 dp gives
     * 22.5, which rounds to 23.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Equal gaps between the cells of a grid and at its outer edges. includeEdge is accepted but
     * not stored: every caller passes true.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;
        public int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            // Splits each gap between neighbouring columns so that every cell gets the same width:
            // with spanCount 3 and spacing 12, column 0 gets left 12 and right 4, column 1 gets 8
            // and 8, and column 2 gets 4 and 12, so each inner gap totals 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top gap, while every row gets a bottom gap, so rows are
            // separated by exactly spacing.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }
}
