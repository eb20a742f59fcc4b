/*
 * Click handler for the bank-transfer payment screen. Its kind, fixed at construction, picks one
 * of three actions on the owning activity: close it, launch the image picker through the
 * activity's result launcher, or submit the transfer. Submission reads the plan, post, currency,
 * note and chosen image path from the activity. It hands the built request to ApiRequest, whose
 * result goes to a ResultHandler of kind 21.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;

import app.callback.ResultHandler;
import app.classified.task.ApiRequest;

import java.io.File;

import androidx.activity.result.ActivityResultLauncher;

import lantevik.classified.R;
import lantevik.classified.activity.payment.BankPayActivity;

public final class BankPayClickListener implements View.OnClickListener {
    public final int kind;
    public final BankPayActivity activity;
    public BankPayClickListener(BankPayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BankPayActivity context = activity;
        switch (kind) {
            case 0:
                context.finish();
                return;
            case 1:
                ActivityResultLauncher<Intent> launcher = context.imagePickerLauncher;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    launcher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
                    return;
                }
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                launcher.launch(Intent.createChooser(intent, context.getString(R.string.select_image)));
                return;
            // Any kind other than 0 or 1 submits the payment.
            default:
                // Checks run in order and stop at the first failure: not logged in opens login, no
                // network shows a toast, and no chosen image shows a prompt. Only when all pass is
                // the request sent.
                if (!context.session.isLoggedIn()) {
                    context.helper.openLogin();
                    return;
                } else if (!NetworkUtils.isConnected(context)) {
                    Toast.makeText(context, context.getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                } else if (context.imagePath.isEmpty()) {
                    Toast.makeText(context, context.getResources().getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The image path is wrapped in a File and sent with the form fields in the
                    // "transaction_bank" request, with "none" and "Bank Transfer" passed as fixed
                    // values.
                    new ApiRequest(new ResultHandler(context, 21), context.helper.buildRequest("transaction_bank", context.planId, context.session.getUserId(), "none", "Bank Transfer", context.planName, context.planPrice, context.planDuration, context.postId, context.promotionType, context.currencyCode, context.bankNote, new File(context.imagePath))).execute();
                    return;
                }
        }
    }
}
