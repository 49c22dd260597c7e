/*
 * Lists a category's messages as full-width rows, each showing its text. A tap stores the message
 * in AppConstants as pending text and brings MainActivity forward, and MainActivity reads the text
 * when it resumes.
 */
package ads.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;

import java.util.List;

/**
 * A row per message; a tap puts the message on the photo. The screens above the editor close and
 * the editor adds the text when it resumes.
 */
public class SmsAdapter extends TileAdapter {
    public final Activity activity;
    public final List<SmsItem> items;

    public SmsAdapter(Context context, Activity activity, List<SmsItem> items) {
        // 96 is the row height in dp, which TileAdapter converts to pixels.
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, 96);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bind(TextView tile, int position) {
        tile.setText(items.get(position).text);
    }

    @Override
    public void onTileClick(int position) {
        AppConstants.pendingText = items.get(position).text;
        // The flag is set after the text, so any reader that sees the flag finds the text already
        // stored.
        AppConstants.hasPendingText = true;
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP closes the activities above an existing MainActivity, and SINGLE_TOP reuses
        // that instance instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
