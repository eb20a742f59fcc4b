/*
 * Handles a tap on a post row in one of two ways, fixed by which constructor made it. The
 * two-argument form builds and shows a bottom sheet for the tapped post, filling its image, text
 * and date and wiring its block, report, share and favourite rows to BottomSheetClickListener with
 * kinds 0 to 3. The three-argument form passes the row's position to the adapter's
 * PositionCallback. Both read the position when the tap happens.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.records.MixedTuple10;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import lantevik.classified.R;
import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

public final class PostClickListener implements View.OnClickListener {

    // 0: opens the post options sheet, 1: forwards the click to the adapter's position callback
    public final int kind;
    public final PostAdapter adapter;
    public final PostGridViewHolder holder;

    public PostClickListener(PostAdapter postAdapter, PostGridViewHolder postViewHolder) {
        this.kind = 0;
        this.adapter = postAdapter;
        this.holder = postViewHolder;
    }

    /**
     * Forwarding form; kind is fixed at 1.
     */
    public PostClickListener(PostAdapter postAdapter, MixedTuple10 item, PostGridViewHolder postViewHolder) {
        this.kind = 1;
        this.adapter = postAdapter;
        this.holder = postViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // A row being removed or laid out again has no position, and the tap is dropped.
        if (this.holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (this.kind) {
            case 0:
                // Read at click time so the sheet shows the post now at this row, even after
                // earlier rows were inserted or removed.
                int position = this.holder.getAbsoluteAdapterPosition();
                List<MixedTuple10> list = this.adapter.items;
                Context context = this.adapter.context;

                // Inflated with no parent because the dialog, not the list, becomes its container.
                View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.bottom_sheet_post, null);

                BottomSheetDialog dialog = new BottomSheetDialog(context);
                dialog.setContentView(sheetView);

                // Views are found on the dialog after setContentView, so the sheet layout must
                // already be set.
                TextView textView = dialog.findViewById(R.id.tv_sheet_text);
                TextView dateView = dialog.findViewById(R.id.tv_sheet_date);
                ImageViewRound imageViewRound = dialog.findViewById(R.id.iv_sheet_post);
                LinearLayout blockedLayout = dialog.findViewById(R.id.ll_sheet_blocked);
                LinearLayout reportLayout = dialog.findViewById(R.id.ll_sheet_report);
                LinearLayout shareLayout = dialog.findViewById(R.id.ll_sheet_share);
                LinearLayout favLayout = dialog.findViewById(R.id.ll_sheet_fav);

                // Only the image is optional; a missing text, date or action view makes the
                // requireNonNull calls below throw NullPointerException.
                if (imageViewRound != null) {
                    // The seventh field is loaded as a centre-cropped 300 by 300 image, with a
                    // default placeholder shown until it arrives.
                    ImageLoadRequest loadRequest = ImageLoader.getInstance().load(list.get(position).seventh);
                    loadRequest.centerCrop();
                    loadRequest.options.resize(300, 300);
                    loadRequest.placeholder(R.drawable.material_design_default);
                    loadRequest.into(imageViewRound, null);
                }
                Objects.requireNonNull(textView);
                textView.setText(list.get(position).third);
                Objects.requireNonNull(dateView);
                dateView.setText(list.get(position).sixth);
                Objects.requireNonNull(blockedLayout);
                // Every row gets the same position and dialog; only the kind differs, and 3 lands
                // in the favourite default branch.
                blockedLayout.setOnClickListener(new BottomSheetClickListener(this.adapter, position, dialog, 0));
                Objects.requireNonNull(reportLayout);
                reportLayout.setOnClickListener(new BottomSheetClickListener(this.adapter, position, dialog, 1));
                Objects.requireNonNull(shareLayout);
                shareLayout.setOnClickListener(new BottomSheetClickListener(this.adapter, position, dialog, 2));
                Objects.requireNonNull(favLayout);
                favLayout.setOnClickListener(new BottomSheetClickListener(this.adapter, position, dialog, 3));
                // Shown only after every listener is attached, so no tap reaches a row without
                // one.
                dialog.show();
                return;
            default:
                // Position is read again here rather than cached when the row was bound.
                this.adapter.positionCallback.onItemAction(this.holder.getAbsoluteAdapterPosition());
                return;
        }
    }
}
