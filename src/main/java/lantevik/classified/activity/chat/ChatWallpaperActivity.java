/*
 * Shows a full-screen image whose address comes from the launching intent's "imgLink" extra, under
 * a toolbar with an empty title whose navigation click goes to a ClickDispatcher. The image is
 * fetched through the shared ImageLoader instance, with the same default drawable used while
 * loading and on failure.
 */
package lantevik.classified.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.AppCompatActivity;

import app.ui.clicks.ClickDispatcher;

import com.squareup.picasso.ImageLoader;
import com.squareup.picasso.ImageLoadRequest;

import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

public class ChatWallpaperActivity extends AppCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallpaper_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new WindowInsetsListener(18));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 7));

        // An empty title leaves only the navigation icon in the toolbar.
        setTitle("");

        Intent intent = getIntent();
        String imgLink = intent.getStringExtra("imgLink");
        ImageView ivWallpaper = findViewById(R.id.iv_wallpaper);

        // The request is configured step by step and started by into, with no completion callback
        // passed.
        ImageLoadRequest request = ImageLoader.getInstance().load(imgLink);
        request.placeholder(R.drawable.material_design_default);
        request.error(R.drawable.material_design_default);
        request.into(ivWallpaper, null);
    }
}
