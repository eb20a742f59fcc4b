package app.editpost;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import lantevik.classified.R;
import lantevik.classified.activity.post.EditPostActivity;

import app.records.KeyedQuad;

/**
 * One listener serves four spinners. kind selects the field: 0 is condition, 1 is category, 2 is
 * sub category, and any other value is city.
 */
public final class EditPostSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final int kind;
    public final EditPostActivity activity;

    public EditPostSpinnerListener(EditPostActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        switch (kind) {
            // The position indexes categoryIds, which is filled in the same order as the names. An
            // empty list gives an empty id.
            case 1:
                EditPostActivity activity = this.activity;
                if (!activity.categoryIds.isEmpty()) {
                    String item = activity.categoryIds.get(i);
                    activity.categoryId = item;
                } else {
                    activity.categoryId = "";
                }
                // The first selection comes from loading the post, so the sub categories are only reloaded afterwards
                if (Boolean.TRUE.equals(activity.isCategoryReady) && !activity.categoryId.isEmpty()) {
                    if (!activity.subCategoryNames.isEmpty()) {
                        activity.subCategoryNames.clear();
                    }
                    if (!activity.subCategoryIds.isEmpty()) {
                        activity.subCategoryIds.clear();
                    }
                    // After a category change, the first sub category becomes the selection. If
                    // the new category has none, subCategoryId is empty and the lists stay empty.
                    activity.subCategoryId = "";
                    ArrayList<KeyedQuad> subCateList = activity.dbHelper.getSubCategories(activity.categoryId);
                    if (!subCateList.isEmpty()) {
                        for (int i2 = 0; i2 < subCateList.size(); i2++) {
                            activity.subCategoryNames.add(subCateList.get(i2).third);
                            activity.subCategoryIds.add(subCateList.get(i2).first);
                        }
                        if (!activity.subCategoryIds.isEmpty()) {
                            activity.subCategoryId = activity.subCategoryIds.get(0);
                        }
                    }
                    ArrayAdapter<String> subCate_adapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.subCategoryNames);
                    activity.subCategorySpinner.setAdapter(subCate_adapter);
                }
                // Set only after the first call, so the selection made while loading keeps the
                // post's own sub category.
                activity.isCategoryReady = true;
                return;
            // An empty id list gives an empty subCategoryId; otherwise the position picks the id.
            case 2:
                EditPostActivity activity2 = this.activity;
                if (!activity2.subCategoryIds.isEmpty()) {
                    String item2 = activity2.subCategoryIds.get(i);
                    activity2.subCategoryId = item2;
                    return;
                }
                activity2.subCategoryId = "";
                return;
            default:
                EditPostActivity activity3 = this.activity;
                if (!activity3.cityIds.isEmpty()) {
                    String item3 = activity3.cityIds.get(i);
                    activity3.cityId = item3;
                    return;
                }
                activity3.cityId = "";
                return;

            // Positions other than 0 and 1 leave condition unchanged.
            case 0:
                EditPostActivity activity4 = this.activity;
                if (i == 0) {
                    activity4.condition = "Use";
                    return;
                } else if (i == 1) {
                    activity4.condition = "New";
                    return;
                } else {
                    return;
                }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing to do when the selection is cleared.
    }
}
