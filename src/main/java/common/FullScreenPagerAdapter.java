/*
 * Feeds a ViewPager one ImageView per file path, decoding the picture from disk when its page is
 * created and removing that view when the pager drops the page. The page view itself is the key
 * object the pager gets back, so isViewFromObject is a plain identity check.
 */
package common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * A page per saved picture.
 */
public class FullScreenPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Read live by getCount and instantiateItem, so a change to this list must be followed by the
     * PagerAdapter's notifyDataSetChanged.
     */
    public final List<String> imagePaths;

    public FullScreenPagerAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        // decodeFile returns null for a file it cannot decode, and a null bitmap leaves the page
        // blank rather than failing.
        page.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position)));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
