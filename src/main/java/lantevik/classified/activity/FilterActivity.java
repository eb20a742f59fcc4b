/*
 * Shows a list of categories, cities or sub-categories, lets the user pick one as a listing
 * filter, and saves the pick into the static AppConfig fields before finishing. onCreate reads the
 * "type" extra, wires the views and calls loadFilterList. That method fills items (for "cat" and
 * "city") or subItems (for "scat") from the local database and passes them to updateAdapter, or
 * falls back to fetchFilterList when the table is empty. Toolbar, menu and row clicks reach this
 * activity through numbered listener codes. applySelection reads selectedPosition, showAll and
 * lastIndex to decide what to save.
 */
package lantevik.classified.activity;

import api.ApiClient;
import utils.DatabaseHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import adapter.FilterAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultHandler;
import app.classified.task.AppDataLoader;
import app.dispatch.CallbackDispatcher;
import app.listeners.FilterActivityClickListener;
import app.listeners.WindowInsetsListener;
import app.records.KeyedQuad;
import app.records.StringPair;
import app.records.StringTriple;
import app.records.ValuePair;

import theme.ThemeHelper;

import java.util.ArrayList;

import k0.d_2;

import lantevik.classified.R;

import config.AppConfig;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

public class FilterActivity extends AppCompatActivity {

    public ApiClient apiHelper;
    public DatabaseHelper database;
    /**
     * Both lists hold ValuePair(id, name) rows built in loadFilterList; applySelection reads them
     * back through first and second.
     */
    public ArrayList<ValuePair> items, subItems;
    public RecyclerView recyclerView;
    public FilterAdapter adapter;
    /**
     * filterType selects which list is shown and saved ("cat", "city" or "scat"); initialType
     * keeps the extra exactly as received; parentCategoryId limits the "scat" query and starts
     * empty.
     */
    public String filterType = "cat", initialType = "", parentCategoryId= "";
    /**
     * selectedPosition indexes subItems when filterType is "scat" and items otherwise, and
     * NO_POSITION means no row is chosen; lastIndex is the items index saved when showAll is set
     * but no row is chosen.
     */
    public int selectedPosition = RecyclerView.NO_POSITION, lastIndex = 0;
    public Button removeButton;
    public LinearLayout filterMenu, filterMenuAll;
    public TextView titleBackText, titleAllText;
    public ProgressBar progressBar;
    /**
     * Boxed, and always tested with Boolean.TRUE.equals, so a null value counts as false.
     */
    public Boolean showAll = false;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() { return R.layout.activity_filter; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        View bg_page = findViewById(R.id.bg_page);
        // Code 0 is this screen's case in WindowInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(bg_page, new WindowInsetsListener(DEFAULT_INDEX));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Code 0 of FilterActivityClickListener is the back arrow; codes 1 to 5 below go to the
        // other clickable views of this screen.
        toolbar.setNavigationOnClickListener(new FilterActivityClickListener(this, DEFAULT_INDEX));

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The activity needs a "type" extra: with no extras getExtras returns null and this line
        // throws, and a null type would fail at the equals calls in loadFilterList.
        filterType = bundle.getString("type");
        initialType = bundle.getString("type");
        apiHelper = new ApiClient(this);
        database = new DatabaseHelper(this);
        items = new ArrayList<>();
        subItems = new ArrayList<>();
        removeButton = findViewById(R.id.button_filter_remove);
        filterMenu = findViewById(R.id.filter_menu);
        filterMenuAll = findViewById(R.id.filter_menu_all);
        titleBackText = findViewById(R.id.tv_filter_title_back);
        titleAllText = findViewById(R.id.tv_filter_title_all);
        progressBar = findViewById(R.id.pb_filter);

        // The two menus and the progress bar start hidden, so only the list is visible at first.
        filterMenu.setVisibility(View.GONE);
        filterMenuAll.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.rv_filter);
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        filterMenuAll.setOnClickListener(new FilterActivityClickListener(this, 1));
        removeButton.setOnClickListener(new FilterActivityClickListener(this, 2));

        // The remove button is highlighted with color_filter_remove when any one of the three
        // global filters is set. For example, only cityId set still highlights it; all three empty
        // gives the theme border color.
        if (!AppConfig.cityId.isEmpty() || !AppConfig.categoryId.isEmpty() || !AppConfig.subCategoryId.isEmpty()) {
            removeButton.setBackgroundColor(d_2.getColor(this, R.color.color_filter_remove));
        } else {
            removeButton.setBackgroundColor(ColorUtils.colorBorder(this));
        }

        findViewById(R.id.button_filter).setOnClickListener(new FilterActivityClickListener(this, 3));
        findViewById(R.id.iv_change).setOnClickListener(new FilterActivityClickListener(this, 4));
        findViewById(R.id.tv_backspace).setOnClickListener(new FilterActivityClickListener(this, 5));

        // Loads the list named by the launch type, either from the database or, if that is empty,
        // from the server.
        loadFilterList(filterType);
    }

    /**
     * Builds a fresh FilterAdapter on each call, over subItems when sub is TRUE and over items
     * otherwise; a null sub counts as false. Shows the RecyclerView first in case it was hidden.
     */
    public final void updateAdapter(Boolean sub) {
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (Boolean.TRUE.equals(sub)) {
            adapter = new FilterAdapter(this, subItems);
        } else {
            adapter = new FilterAdapter(this, items);
        }
        recyclerView.setAdapter(adapter);
        // The current selectedPosition is passed to each new adapter, so switching lists keeps the
        // same index.
        adapter.selectedPosition = selectedPosition;
        adapter.notifyDataSetChanged();
        // Row clicks are routed through CallbackDispatcher code 10 with this activity.
        adapter.clickListener = new CallbackDispatcher(this, 10);
    }

    /**
     * The result intent always carries result="add", but setResult runs only when a row is chosen
     * or showAll is set. Otherwise finish returns Android's default canceled result and AppConfig
     * is left as it was.
     */
    public final void applySelection() {
        Intent intent = new Intent();
        intent.putExtra("result", "add");
        if (selectedPosition != RecyclerView.NO_POSITION) {
            ValuePair item;
            // Example: filterType "city" with selectedPosition 2 copies items.get(2) into cityId
            // and cityName.
            if (filterType.equals("scat")) {
                item = subItems.get(selectedPosition);
            } else {
                item = items.get(selectedPosition);
            }
            String id = item.first;
            String name = item.second;
            switch (filterType) {
                case "cat" -> {
                    AppConfig.categoryId = id;
                    AppConfig.categoryName = name;
                }
                case "city" -> {
                    AppConfig.cityId = id;
                    AppConfig.cityName = name;
                }
                // Sub-categories store only the id; no sub-category name is kept.
                case "scat" -> AppConfig.subCategoryId = id;
            }
            setResult(RESULT_OK, intent);
        } else if (Boolean.TRUE.equals(showAll)) {
            ValuePair item = items.get(lastIndex);
            String id = item.first;
            String name = item.second;
            AppConfig.categoryId = id;
            AppConfig.categoryName = name;
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * The parameter shadows the field of the same name. The three checks are independent, but a
     * given string matches at most one of them. Each branch clears its list, copies the database
     * rows and shows them. An unknown type loads nothing.
     */
    public final void loadFilterList(String filterType) {

        if (filterType.equals("cat")) {
            if (!items.isEmpty()) {
                items.clear();
            }
            ArrayList<StringTriple> list = database.getCategories(null);
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    items.add(new ValuePair(list.get(i).first, list.get(i).second));
                }
                updateAdapter(false);
            } else {
                fetchFilterList();
            }
        }

        if (filterType.equals("city")) {
            if (!items.isEmpty()) {
                items.clear();
            }
            ArrayList<StringPair> list = database.getCities();
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    items.add(new ValuePair(list.get(i).first, list.get(i).second));
                }
                updateAdapter(false);
            } else {
                fetchFilterList();
            }
        }

        if (filterType.equals("scat")) {
            if (!subItems.isEmpty()) {
                subItems.clear();
            }
            // Only sub-categories of parentCategoryId are read; each KeyedQuad gives its first
            // value as the id and its third as the shown name.
            ArrayList<KeyedQuad> list = database.getSubCategories(parentCategoryId);
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    subItems.add(new ValuePair(list.get(i).first, list.get(i).third));
                }
                updateAdapter(true);
            } else {
                fetchFilterList();
            }
        }
    }

    /**
     * Online, this starts AppDataLoader with a "filter_list" request whose other arguments are all
     * blank, zero or null, and ResultHandler code 7 receives the response. Offline, it only hides
     * the progress bar, so the list stays as it was.
     */
    public final void fetchFilterList() {
        if (NetworkUtils.isConnected(this)) {
            new AppDataLoader(this, new ResultHandler(this, 7),
                    apiHelper.buildRequest( "filter_list", 0, "", "", "", "", "", "", "", "", "", "", "", "", null, null)
            ).execute();
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
