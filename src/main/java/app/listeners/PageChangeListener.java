/*
 * Keeps an image pager's position label in step with the page shown. It serves either the post
 * details screen (mode 0) or the wallpaper details screen (any other mode). Only page selection
 * does anything; scroll and state changes return at once in both modes. The image count comes from
 * the static AppConfig.images list, which PostLoadCallback fills for post details.
 */
package app.listeners;

import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import config.AppConfig;
import lantevik.classified.R;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.WallpaperDetailsActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final int mode;
    /**
     * The host is stored as the base type and cast per mode, so the mode must match the real
     * activity class or the cast fails.
     */
    public final AppCompatActivity activity;

    public PageChangeListener(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    private void onPageSlideStarted(float f, int i, int i2) {
    }

    private void onPageSlideMoved(float f, int i, int i2) {
    }

    private void onPageDragging(int i) {
    }

    private void onPageSettled(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 0:
                // When images is null the label is left unchanged. Positions start at 0, so
                // position 2 of 5 images gives the label 3/5.
                if (AppConfig.images != null) {
                    ((TextView) ((PostDetailsActivity) this.activity).findViewById(R.id.tv_view_pager)).setText((position + 1) + "/" + AppConfig.images.size());
                    return;
                }
                return;
            default:
                if (AppConfig.images != null) {
                    ((TextView) ((WallpaperDetailsActivity) this.activity).findViewById(R.id.tv_view_pager_wall)).setText((position + 1) + "/" + AppConfig.images.size());
                    return;
                }
                return;
        }
    }
}
