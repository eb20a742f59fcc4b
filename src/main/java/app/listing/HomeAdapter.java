/*
 * Backs the home screen's RecyclerView in two roles of the same class: a feed adapter whose items
 * are HomeSection rows, and a child grid adapter (type 1) whose items are StringTriple categories.
 * Binding a category section builds a fresh child grid that points back at the feed through feed
 * and section. A tap in that grid records the section on the feed and goes through the feed's
 * helper. Post sections read the grid or list choice from prefs on every bind. The static lists on
 * HomeSection are shared by every section and every grid.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import java.util.ArrayList;

import adapter.MultiTypeAdapter;
import api.ApiClient;
import app.listeners.ToolbarActionListener;
import app.records.HomeSection;
import app.records.StringTriple;
import helper.AdapterHelper;
import lantevik.classified.R;
import prefs.PreferenceStore;

/**
 * The home feed. Type 0 lists the sections of items (HomeSection: its title, and its kind in
 * type): "category" a grid of categories, "spotlight" the spotlight pager, "ads" a banner, any
 * other a list of posts that switches between grid and list. Type 1 is a section's category grid.
 * Taps go through helper to the feed's listener, with selectedPosition set to the tapped section.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList items;
    /**
     * Created lazily on the first onCreateViewHolder, which always runs before any bind that uses
     * it.
     */
    public PreferenceStore prefs;
    /**
     * Grid taps use only the feed's helper; a child grid's own helper is never set here.
     */
    public ApiClient helper;
    public AdapterHelper adapterHelper;
    /**
     * A Boolean compared with Boolean.TRUE.equals, so null counts as off.
     */
    public Boolean adsEnabled = Boolean.FALSE;
    public boolean wideLayout;
    /**
     * Type 1 marks a category grid; any other value is the feed.
     */
    public int type;
    /**
     * Grid taps set this to the position of the tapped section in the feed.
     */
    public int selectedPosition;
    /** Type 1: the feed and the section this grid belongs to. */
    private HomeAdapter feed;
    private int section;

    @Override
    public int getItemViewType(int position) {
        // Every row of a category grid is view type 4, which the default branch of
        // onCreateViewHolder turns into a ThumbnailHolder.
        if (type == 1) {
            return 4;
        }
        switch (((HomeSection) items.get(position)).type) {
            case "category":
                return 0;
            case "spotlight":
                return 1;
            case "ads":
                return 2;
            // Any section type other than the three names, such as a post list's name, maps to 3.
            default:
                return 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (prefs == null) {
            prefs = new PreferenceStore(context);
        }
        switch (viewType) {
            case 0:
                return new CategoryGridHolder(this, inflater.inflate(R.layout.row_home_cat, parent, false));
            case 1:
                return new BannerHolder(inflater.inflate(R.layout.row_home_banner, parent, false));
            case 2:
                return new AdViewHolder(inflater.inflate(R.layout.row_ad_banner, parent, false));
            case 3:
                return new PostListHolder(inflater.inflate(R.layout.row_home_post, parent, false));
            default: {
                View view = inflater.inflate(R.layout.row_cat_super, parent, false);
                ThumbnailHolder holder = new ThumbnailHolder(view);
                holder.image = view.findViewById(R.id.iv_cat);
                holder.title = view.findViewById(R.id.tv_cat);
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Grid rows are checked first because their items are StringTriple, which the HomeSection
        // cast below would reject.
        if (holder instanceof ThumbnailHolder) {
            StringTriple category = (StringTriple) items.get(position);
            ThumbnailHolder row = (ThumbnailHolder) holder;
            row.title.setText(category.second);
            ImageLoadRequest request = ImageLoader.getInstance().load(category.third);
            request.options.resize(300, 300);
            request.into(row.image, null);
            row.itemView.setOnClickListener(v -> {
                // The feed's selectedPosition is set to the owning section before the helper hears
                // of the tap; the helper gets this grid row's position and the category label.
                feed.selectedPosition = section;
                feed.helper.onMenuAction(position, context.getString(R.string.category));
            });
            return;
        }
        HomeSection registry = (HomeSection) items.get(position);
        if (holder instanceof CategoryGridHolder) {
            CategoryGridHolder row = (CategoryGridHolder) holder;
            row.title.setText(registry.title);
            // A new grid adapter is built on every bind, and its items are the static category
            // list that all sections share.
            HomeAdapter grid = new HomeAdapter();
            grid.type = 1;
            grid.context = context;
            grid.items = HomeSection.categories;
            grid.feed = this;
            grid.section = position;
            row.categoryList.setAdapter(grid);
            row.viewAllLayout.setOnClickListener(new NavigationClickListener(this, 3));
        } else if (holder instanceof BannerHolder) {
            BannerHolder row = (BannerHolder) holder;
            // The pager gets a new adapter on every bind, over the shared spotlight list.
            row.adapter = new SpotlightPagerAdapter(context, HomeSection.spotlightPosts);
            row.viewPager.setAdapter(row.adapter);
        } else if (holder instanceof AdViewHolder) {
            // The ad slot stays empty unless adsEnabled is TRUE.
            if (Boolean.TRUE.equals(adsEnabled)) {
                adapterHelper.showBanner(((AdViewHolder) holder).adView);
            }
        } else {
            PostListHolder row = (PostListHolder) holder;
            row.title.setText(registry.title);
            // The preference is read on every bind, so a changed choice shows once the row is
            // bound again.
            boolean grid = prefs.isGridMode();
            row.layoutToggle.setImageResource(grid ? R.drawable.ic_round_list : R.drawable.ic_grid_view);
            row.layoutToggle.setOnClickListener(new ToolbarActionListener(this, row, row, 1));
            row.viewAllLayout.setOnClickListener(new NavigationClickListener(this, 0));
            row.postList.setItemAnimator(new DefaultItemAnimator());
            if (grid) {
                GridLayoutManager layout = new GridLayoutManager(wideLayout ? 4 : 2);
                layout.setSpanCount(wideLayout ? 4 : 2);
                row.postList.setLayoutManager(layout);
                // Grid mode uses PostListAdapter and list mode uses MultiTypeAdapter, both over
                // the same section's posts.
                row.postList.setAdapter(new PostListAdapter(context, registry.posts, new LatestTabSelector(this, row, 0)));
            } else {
                row.postList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
                row.postList.setAdapter(new MultiTypeAdapter(context, registry.posts, new LatestTabSelector(this, row, 1)));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
