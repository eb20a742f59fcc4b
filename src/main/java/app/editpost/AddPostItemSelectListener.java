/*
 * Stores the choice made in one of the add-post spinners on AddPostActivity, with the mode picking
 * which one: type, category, sub-category or district. The list-backed modes turn the spinner
 * position into an id from a list on the activity, so each list must line up one to one with its
 * spinner's entries.
 */
package app.editpost;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import lantevik.classified.activity.post.AddPostActivity;

public final class AddPostItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final AddPostActivity activity;

    public AddPostItemSelectListener(AddPostActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        List ids;
        switch (this.mode) {
            case 0: {
                AddPostActivity postActivity = this.activity;
                // Position 0 stores "Use" and position 1 stores "New"; any other position leaves
                // selectedTypeId unchanged.
                if (position == 0) {
                    postActivity.selectedTypeId = "Use";
                    return;
                } else {
                    if (position == 1) {
                        postActivity.selectedTypeId = "New";
                        return;
                    }
                    return;
                }
            }
            case 1: {
                AddPostActivity postActivity = this.activity;
                ids = postActivity.categoryIds;
                // An empty id list stores "", which the submit click rejects with a toast.
                // Otherwise the position indexes the list directly, so a position past its end
                // throws IndexOutOfBoundsException.
                if (ids.isEmpty()) {
                    postActivity.selectedCategoryId = "";
                } else {
                    postActivity.selectedCategoryId = (String) ids.get(position);
                }
                // Runs after every category change, even when the stored id is "".
                postActivity.loadSubCategories();
                return;
            }
            case 2: {
                AddPostActivity postActivity = this.activity;
                ids = postActivity.subCategoryIds;
                if (ids.isEmpty()) {
                    postActivity.selectedSubCategoryId = "";
                } else {
                    postActivity.selectedSubCategoryId = (String) ids.get(position);
                }
                return;
            }
            default: {
                AddPostActivity postActivity = this.activity;
                ids = postActivity.districtIds;
                if (ids.isEmpty()) {
                    postActivity.selectedDistrictId = "";
                } else {
                    postActivity.selectedDistrictId = (String) ids.get(position);
                }
                return;
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // Clearing a spinner keeps the last stored id in every mode.
        switch (this.mode) {
            default:
                return;
        }
    }
}
