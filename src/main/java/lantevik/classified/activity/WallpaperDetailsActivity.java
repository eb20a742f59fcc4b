/*
 * Shows the shared AppConfig.wallpapers list in a swipeable pager that opens at the index given by
 * the "pos" extra. Page changes go to PageChangeListener id 1, and the toolbar back arrow goes to
 * ClickDispatcher id 6.
 */
package lantevik.classified.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.EnchantedViewPager;

import app.ui.clicks.ClickDispatcher;

import androidx.activity.EdgeToEdge;

import app.listeners.PageChangeListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import payment.WallpaperPagerAdapter;

import config.AppConfig;

import androidx.core.view.ViewCompat;

public class WallpaperDetailsActivity extends AppCompatActivity {

    @Override
    public final int getLayoutId(){
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View mainView = findViewById(R.id.bg_page);
        WindowInsetsListener insetsListener = new WindowInsetsListener(13);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 6));

        // An empty title leaves the toolbar showing only its navigation arrow.
        setTitle("");

        // A missing "pos" extra gives 0, the first wallpaper.
        int position = getIntent().getIntExtra("pos", 0);

        EnchantedViewPager pager = findViewById(R.id.view_pager_wall);
        pager.useAlpha();
        pager.removeScale();
        pager.addOnPageChangeListener(new PageChangeListener(this,1));
        // The adapter receives the AppConfig.wallpapers list directly, so this pager shows
        // whatever that list holds when the screen is opened.
        pager.setAdapter(new WallpaperPagerAdapter(this, AppConfig.wallpapers));
        // Called after setAdapter so the target page exists. Position 0 leaves the
        // pager on its first page.
        if (position > 0) {
            pager.setCurrentItem(position);
        }
    }
}
