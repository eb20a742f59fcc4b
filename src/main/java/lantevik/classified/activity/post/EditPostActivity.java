/*
 * Builds the edit form, wires four spinners and several buttons to shared listener classes, and
 * requests the post's current data when online. Each listener and callback receives this activity
 * plus an int kind, and this activity's public fields are the state they share. These include the
 * id and name lists behind the spinners, imageList for uploaded images, galleryImages and
 * galleryItems for new ones, and mainImagePath for a replacement cover. Loaded data comes back
 * through EditPostDataCallback kind 0. Picked images come back through the two launchers into
 * EditPostImageResultCallback.
 */
package lantevik.classified.activity.post;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import adapter.MultiTypeAdapter;
import api.ApiClient;
import app.classified.task.PostDetailsTask;
import app.editpost.EditPostClickListener;
import app.editpost.EditPostDataCallback;
import app.editpost.EditPostImageResultCallback;
import app.editpost.EditPostSpinnerListener;
import app.records.FileEntry;
import app.records.ListItem;
import app.ui.handlers.ScreenHandler;
import dialogs.DialogHelper;
import androidx.activity.EdgeToEdge;
import lantevik.classified.R;
import prefs.PreferenceStore;
import androidx.core.view.ViewCompat;
import utils.DatabaseHelper;

/**
 * Edits one of the user's posts (the "post_id" extra): loads it with "post_details", saves it
 * with "edit_product", deletes it with "post_trash" and removes uploaded gallery images.
 */
public class EditPostActivity extends AppCompatActivity {

    /**
     * Both launchers are registered at construction, before STARTED, as registerForActivityResult
     * requires. The thumbnail picker reports to kind 0 and the gallery picker to kind 1.
     */
    public final ActivityResultLauncher<Intent> thumbnailPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditPostImageResultCallback(this, 0));
    public final ActivityResultLauncher<Intent> galleryPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditPostImageResultCallback(this, 1));

    public ApiClient requestHelper;
    public DatabaseHelper dbHelper;
    public PreferenceStore preferenceHelper;
    public ProgressDialog progressDialog;
    public ListItem postItem;
    public String postId;
    /** As the spinners set them: category, sub-category, city and condition ("Use"/"New"). */
    public String categoryId = "", subCategoryId = "", districtId = "", condition = "Use";
    /** Path of a new main image; empty keeps the current one. */
    public String mainImagePath = "";
    /** False until the post's own category is selected, so that selection keeps its sub-category. */
    public Boolean isCategoryReady = false;

    public EditText titleInput, priceInput, descriptionInput, userMobileInput, userWorkMobileInput;
    public Spinner conditionSpinner, categorySpinner, subCategorySpinner, districtSpinner;
    public ImageView itemImageView, uploadImageView;
    public View emptyView;
    public RecyclerView imageRecyclerView, galleryRecyclerView;
    public MultiTypeAdapter imageAdapter, uploadAdapter;

    /**
     * These lists are final, so they can be emptied and refilled but never replaced.
     */
    public final ArrayList<String> categoryIds = new ArrayList<>(), categoryNames = new ArrayList<>();
    public final ArrayList<String> subCategoryIds = new ArrayList<>(), subCategoryNames = new ArrayList<>();
    public final ArrayList<String> districtIds = new ArrayList<>(), districtNames = new ArrayList<>();
    public final ArrayList<String> conditionList = new ArrayList<>();
    /** The uploaded gallery (FileEntry id, url); localImages is its adapter's local-file list, always empty. */
    public final ArrayList imageList = new ArrayList<>(), localImages = new ArrayList<>();
    /** New gallery images: the files sent with the edit, and their rows. */
    public final ArrayList<File> galleryImages = new ArrayList<>();
    public final ArrayList<FileEntry> galleryItems = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_post;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new ScreenHandler(11));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.edit));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new EditPostClickListener(this, 0));

        // Not cancelable, so the user cannot dismiss it while the work it covers is still running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        requestHelper = new ApiClient(this);
        dbHelper = new DatabaseHelper(this);
        preferenceHelper = new PreferenceStore(this);
        postId = getIntent().getStringExtra("post_id");
        // Insertion order sets the spinner positions: 0 is "Use", the default condition, and 1 is
        // "New".
        conditionList.add("Use");
        conditionList.add("New");

        titleInput = findViewById(R.id.et_title);
        priceInput = findViewById(R.id.et_price);
        descriptionInput = findViewById(R.id.et_description);
        userMobileInput = findViewById(R.id.et_user_mobile);
        userWorkMobileInput = findViewById(R.id.et_user_work_mobile);
        itemImageView = findViewById(R.id.iv_item_post);
        uploadImageView = findViewById(R.id.iv_upload_gallery);
        emptyView = findViewById(R.id.tv_gallery_empty);
        imageRecyclerView = findViewById(R.id.rv_gallery);
        galleryRecyclerView = findViewById(R.id.rv_upload_gallery);
        // Both image lists scroll horizontally in a single row.
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        galleryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // EditPostSpinnerListener kinds: 0 condition, 1 category, 2 sub-category, 3 city.
        conditionSpinner = findViewById(R.id.spinner_type);
        categorySpinner = findViewById(R.id.spinner_category);
        subCategorySpinner = findViewById(R.id.spinner_sub_category);
        districtSpinner = findViewById(R.id.spinner_districts);
        // Array order sets each listener's kind, so reordering this array changes which spinner
        // reports as which kind.
        Spinner[] spinners = {conditionSpinner, categorySpinner, subCategorySpinner, districtSpinner};
        for (int i = 0; i < spinners.length; i++) {
            spinners[i].setOnItemSelectedListener(new EditPostSpinnerListener(this, i));
        }
        // EditPostClickListener kinds here are 1 for the cover image, 2 for the upload-gallery
        // image, 3 for the add-gallery button and 4 for continue; kind 0 is the up arrow.
        itemImageView.setOnClickListener(new EditPostClickListener(this, 1));
        uploadImageView.setOnClickListener(new EditPostClickListener(this, 2));
        findViewById(R.id.btn_upload_add_gallery).setOnClickListener(new EditPostClickListener(this, 3));
        findViewById(R.id.tv_btn_continue).setOnClickListener(new EditPostClickListener(this, 4));
        // Delete goes through a confirmation dialog, which is handed EditPostDataCallback kind 1.
        findViewById(R.id.tv_btn_delete).setOnClickListener(v -> DialogHelper.showConfirm(this, new EditPostDataCallback(this, 1)));

        if (NetworkUtils.isConnected(this)) {
            // A post_details request carrying the post id and the signed-in user id, with the
            // other slots empty or null. PostDetailsTask hands its result to EditPostDataCallback
            // kind 0.
            new PostDetailsTask(new EditPostDataCallback(this, 0), requestHelper.buildRequest("post_details", 0, postId,
                    "", "", "", preferenceHelper.getUserId(), "", "", "", "", "", "", "", null, null)).execute();
        } else {
            Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /** Picks a gallery image; the result reaches EditPostImageResultCallback kind 1. */
    public final void openImagePicker() {
        // Android 13 and later use the system photo picker through ACTION_PICK_IMAGES. Older
        // versions use a GET_CONTENT chooser limited to image types.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPickerLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
        } else {
            Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
            chooseFile.setType("image/*");
            galleryPickerLauncher.launch(Intent.createChooser(chooseFile, getString(R.string.select_image)));
        }
    }
}
