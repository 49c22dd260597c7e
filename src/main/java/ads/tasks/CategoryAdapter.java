/*
 * Binds one tile per entry of categoryNames, with white text on a fixed colour. A tap stores the
 * position and name in AppConstants and then starts SMSListFragment, so the new screen can read
 * them.
 */
package ads.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyneto.photopeshayarilikhe.fragment.SMSListFragment;

/**
 * A tile per shayari category; a tap opens the category's messages.
 */
public class CategoryAdapter extends TileAdapter {
    public final Activity activity;
    public final String[] categoryNames;

    public CategoryAdapter(Context context, Activity activity, String[] categoryNames) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, 80);
        this.activity = activity;
        this.categoryNames = categoryNames;
    }

    @Override
    public int getItemCount() {
        // The count is the array length, so every position given to bind and onTileClick indexes
        // categoryNames.
        return categoryNames.length;
    }

    @Override
    public void bind(TextView tile, int position) {
        tile.setText(categoryNames[position]);
        tile.setTextColor(Color.WHITE);
        tile.setBackgroundColor(Color.parseColor("#AD1457"));
    }

    @Override
    public void onTileClick(int position) {
        // Both values are written before startActivity, so they are in place when the started
        // screen reads them.
        AppConstants.categoryPosition = position;
        AppConstants.categoryTitle = categoryNames[position];
        activity.startActivity(new Intent(activity, SMSListFragment.class));
    }
}
