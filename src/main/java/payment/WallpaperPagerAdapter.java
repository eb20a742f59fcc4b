/*
 * Supplies one ImageView per page, loading each image through ImageLoader with the default
 * drawable as both placeholder and error image. Pages are added in instantiateItem and removed in
 * destroyItem. isViewFromObject works because the key object returned for a page is the view
 * itself. Before opening WallpaperDetailsActivity it copies the items into the static
 * AppConfig.wallpapers and passes only the position as an extra.
 */
package payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.nemosofts.material.EnchantedViewPagerAdapter;

import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import java.util.ArrayList;

import app.records.FileEntry;
import config.AppConfig;
import lantevik.classified.R;
import lantevik.classified.activity.WallpaperDetailsActivity;

/**
 * Pages of a post's images (FileEntry, url in value). Outside the full-screen viewer a tapped
 * image opens the viewer at that image.
 */
public final class WallpaperPagerAdapter extends EnchantedViewPagerAdapter {
    public final Activity activity;

    public WallpaperPagerAdapter(Activity activity, ArrayList images) {
        super(images);
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object image = items.get(position);
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Items that are not FileEntry load by their string form, so a plain url string also
        // works.
        ImageLoadRequest request = ImageLoader.getInstance().load(image instanceof FileEntry ? ((FileEntry) image).value : String.valueOf(image));
        request.placeholder(R.drawable.material_design_default);
        request.error(R.drawable.material_design_default);
        request.into(view, null);
        // Inside WallpaperDetailsActivity taps do nothing, so the viewer never opens itself again.
        if (!(activity instanceof WallpaperDetailsActivity)) {
            view.setOnClickListener(v -> {
                // A shallow copy, so later changes to this adapter's list do not alter the shared
                // one.
                AppConfig.wallpapers = new ArrayList(items);
                activity.startActivity(new Intent(activity, WallpaperDetailsActivity.class).putExtra("pos", position));
            });
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
