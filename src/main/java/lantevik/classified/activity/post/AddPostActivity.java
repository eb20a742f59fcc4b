/*
 * Builds the form for a new post. onCreate wires the views, the toolbar, the image pickers and the
 * listeners, then fills the spinners. It fills them straight from the local database cache, or,
 * when the city cache is empty, after a "filter_list" request whose result goes to a screen
 * callback. loadSpinnerData copies cached categories and districts into parallel name and id
 * lists, binds them to spinners and then calls loadSubCategories, which rebuilds the sub-category
 * list for selectedCategoryId. The click, item-select and image-result handlers receive this
 * activity and share its public selected-id fields and mainImagePath.
 */
package lantevik.classified.activity.post;

import api.ApiClient;
import utils.DatabaseHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import theme.ThemeHelper;

import java.util.ArrayList;

import lantevik.classified.R;

import app.editpost.AddPostImageResultCallback;
import app.editpost.AddPostClickListener;
import app.editpost.AddPostItemSelectListener;
import adapter.PostImageUploadAdapter;
import app.ui.handlers.ScreenHandler;
import app.classified.task.AppDataLoader;
import app.records.StringPair;
import app.records.StringTriple;
import app.records.KeyedQuad;
import androidx.activity.result.ActivityResultLauncher;
import holder.ScreenResultCallback;
import prefs.PreferenceStore;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

/**
 * Form for a new post: title, price, description, phones, condition, category, sub-category and
 * district spinners, a main image and gallery images. The spinners read the cached filter lists.
 */
public class AddPostActivity extends AppCompatActivity {

    public ApiClient requestHelper;
    public DatabaseHelper dataHelper;
    public PreferenceStore preferenceHelper;
    public ProgressDialog progressDialog;

    /**
     * Each names list pairs index for index with its ids list, so spinner position i stands for
     * the id at index i of the matching ids list.
     */
    public ArrayList<String> typeNames;
    public ArrayList<String> categoryNames;
    public ArrayList<String> categoryIds;
    public ArrayList<String> subCategoryNames;
    public ArrayList<String> subCategoryIds;
    public ArrayList<String> districtNames;
    public ArrayList<String> districtIds;
    public ArrayList galleryImages;

    public Spinner typeSpinner;
    public Spinner categorySpinner;
    public Spinner subCategorySpinner;
    public Spinner districtSpinner;
    public ImageView itemImageView;
    public ImageViewRound uploadImageView;
    public EditText titleInput;
    public EditText priceInput;
    public EditText descriptionInput;
    public EditText userMobileInput;
    public EditText userWorkMobileInput;

    /**
     * An empty string means nothing is selected, and loadSubCategories does no work while
     * selectedCategoryId is empty.
     */
    public String selectedCategoryId = "";
    public String selectedTypeId = "";
    public String selectedSubCategoryId = "";
    public String selectedDistrictId = "";
    public String mainImagePath = "";

    public RecyclerView galleryRecyclerView;
    public PostImageUploadAdapter uploadAdapter;
    /**
     * The first cached entry of each filled list is preselected through this position.
     */
    public static final int INITIAL_SELECTION = 0;

    /**
     * Registering in a field initializer creates the launcher before the activity starts, as the
     * Activity Result API requires. The index passed to the shared callback class tells this
     * launcher apart from galleryPickerLauncher.
     */
    public final ActivityResultLauncher<Intent> thumbnailPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddPostImageResultCallback(this, 0));

    public final ActivityResultLauncher<Intent> galleryPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddPostImageResultCallback(this, 1));


    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_post;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ActivityHelper.applyKeepScreenOn(this);

        ThemeHelper.apply(this);

        View rootView = findViewById(R.id.bg_page);
        ScreenHandler insetsHandler = new ScreenHandler(10);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // One listener class serves every click in the form. The index passed with the activity
        // tells this control apart from the other clicks wired below.
        toolbar.setNavigationOnClickListener(new AddPostClickListener(this, 0));

        progressDialog = new ProgressDialog(this);
        // Being non-cancelable, the dialog cannot be dismissed with back or an outside touch while
        // it is shown.
        progressDialog.setCancelable(false);

        requestHelper = new ApiClient(this);
        dataHelper = new DatabaseHelper(this);
        preferenceHelper = new PreferenceStore(this);

        typeNames = new ArrayList<>();
        galleryImages = new ArrayList<>();
        categoryNames = new ArrayList<>();
        categoryIds = new ArrayList<>();
        subCategoryNames = new ArrayList<>();
        subCategoryIds = new ArrayList<>();
        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();

        // The type options are fixed strings, not cached data, and selectedTypeId is never set in
        // this class.
        typeNames.add("Use");
        typeNames.add("New");

        itemImageView = findViewById(R.id.iv_item_post);
        uploadImageView = findViewById(R.id.iv_upload_gallery);
        galleryRecyclerView = findViewById(R.id.rv_upload_gallery);
        titleInput = findViewById(R.id.et_title);
        priceInput = findViewById(R.id.et_price);
        descriptionInput = findViewById(R.id.et_description);
        userMobileInput = findViewById(R.id.et_user_mobile);
        userWorkMobileInput = findViewById(R.id.et_user_work_mobile);

        // Gallery thumbnails scroll in a single horizontal row.
        galleryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        ThemeEngine themeEngine = new ThemeEngine(AddPostActivity.this);
        // The placeholder drawables follow the theme mode, using the night variant when
        // getIsThemeMode returns true.
        if (themeEngine.getIsThemeMode()) {
            itemImageView.setImageResource(R.drawable.placeholder_upload_night);
            uploadImageView.setImageResource(R.drawable.placeholder_upload_night);
        } else {
            itemImageView.setImageResource(R.drawable.placeholder_upload_light);
            uploadImageView.setImageResource(R.drawable.placeholder_upload_light);
        }

        typeSpinner = findViewById(R.id.spinner_type);
        categorySpinner = findViewById(R.id.spinner_category);
        subCategorySpinner = findViewById(R.id.spinner_sub_category);
        districtSpinner = findViewById(R.id.spinner_districts);

        // All four spinners share one listener class, told apart by the indexes 0 to 3.
        typeSpinner.setOnItemSelectedListener(new AddPostItemSelectListener(this, 0));
        categorySpinner.setOnItemSelectedListener(new AddPostItemSelectListener(this, 1));
        subCategorySpinner.setOnItemSelectedListener(new AddPostItemSelectListener(this, 2));
        districtSpinner.setOnItemSelectedListener(new AddPostItemSelectListener(this, 3));

        itemImageView.setOnClickListener(new AddPostClickListener(this, 1));
        uploadImageView.setOnClickListener(new AddPostClickListener(this, 2));
        findViewById(R.id.btn_upload_add_gallery).setOnClickListener(new AddPostClickListener(this, 3));
        findViewById(R.id.tv_btn_continue).setOnClickListener(new AddPostClickListener(this, 4));

        // Filter data is fetched from the server only when nothing is cached locally
        if (dataHelper.getCities().isEmpty()) {
            // Without a connection only a toast is shown, and the spinners are left without
            // adapters.
            if (NetworkUtils.isConnected(this)) {
                new AppDataLoader(this, new ScreenResultCallback(this, 27),
                        requestHelper.buildRequest("filter_list",  0, "","","",
                                "","","","","", "","","","",
                                null, null))
                        .execute();
            } else {
                Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Cached cities mean the spinners are filled synchronously from the database, with no
            // request.
            loadSpinnerData();
        }
    }

    /**
     * Copies cached categories and districts into their parallel lists and preselects the first of
     * each. For example, categories ("5","Cars",…) and ("9","Homes",…) give categoryNames
     * ["Cars","Homes"], categoryIds ["5","9"] and selectedCategoryId "5". The method appends to
     * the lists without clearing them first.
     */
    public final void loadSpinnerData(){
        ArrayList<StringTriple> categories = dataHelper.getCategories(null);
        if (!categories.isEmpty()){
            for (int i = 0; i < categories.size(); i++) {
                categoryNames.add(categories.get(i).second);
                categoryIds.add(categories.get(i).first);
            }
            if (!categoryIds.isEmpty()){
                selectedCategoryId = categoryIds.get(INITIAL_SELECTION);
            }
        }

        ArrayList<StringPair> districtList = dataHelper.getCities();
        if (!districtList.isEmpty()){
            for (int i = 0; i < districtList.size(); i++) {
                districtNames.add(districtList.get(i).second);
                districtIds.add(districtList.get(i).first);
            }
            if (!districtIds.isEmpty()){
                selectedDistrictId = districtIds.get(INITIAL_SELECTION);
            }
        }

        // ArrayAdapter uses the given list directly, so later edits to a list show only after the
        // adapter is notified or replaced.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, typeNames);
        typeSpinner.setAdapter(typeAdapter);

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, categoryNames);
        categorySpinner.setAdapter(categoryAdapter);

        ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, districtNames);
        districtSpinner.setAdapter(districtAdapter);

        // Runs last, so the sub-category spinner reflects the category that was just preselected.
        loadSubCategories();
    }

    /**
     * Rebuilds the sub-category lists for selectedCategoryId and binds a new adapter. When
     * selectedCategoryId is empty, for example because no categories were cached, nothing changes,
     * and any earlier sub-category data stays in place.
     */
    public final void loadSubCategories() {
        if (!selectedCategoryId.isEmpty()){
            // Resetting first means a category with no sub-categories does not keep the id left
            // over from the previous category.
            selectedSubCategoryId = "";
            if (!subCategoryNames.isEmpty()){
                subCategoryNames.clear();
            }
            if (!subCategoryIds.isEmpty()){
                subCategoryIds.clear();
            }
            ArrayList<KeyedQuad> subCategories = dataHelper.getSubCategories(selectedCategoryId);
            if (!subCategories.isEmpty()) {
                for (int i = 0; i < subCategories.size(); i++) {
                    // KeyedQuad keeps the id in first and the display name in third, while
                    // StringTriple and StringPair keep the name in second.
                    subCategoryNames.add(subCategories.get(i).third);
                    subCategoryIds.add(subCategories.get(i).first);
                }
                if (!subCategoryIds.isEmpty()){
                    selectedSubCategoryId = subCategoryIds.get(INITIAL_SELECTION);
                }
            }

            // A fresh adapter is bound even when the list is empty, which clears the spinner's
            // previous entries.
            ArrayAdapter<String> subCategoryAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, subCategoryNames);
            subCategorySpinner.setAdapter(subCategoryAdapter);
        }
    }

    /**
     * Both branches launch galleryPickerLauncher, so every pick started here reaches the callback
     * built with index 1.
     */
    public final void openImagePicker() {
        // From Android 13 (API 33) the system photo picker action is used. Earlier versions fall
        // back to a GET_CONTENT chooser filtered to image MIME types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPickerLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
        } else {
            Intent chooseFile = new Intent();
            chooseFile.setType("image/*");
            chooseFile.setAction(Intent.ACTION_GET_CONTENT);
            galleryPickerLauncher.launch(Intent.createChooser(chooseFile, getString(R.string.select_image)));
        }
    }
}
