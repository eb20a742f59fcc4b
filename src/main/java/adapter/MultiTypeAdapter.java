/*
 * Drives four different RecyclerView lists from one adapter, the list kind being fixed by which
 * constructor is called: comments with a trailing loading footer, promotion packages with three
 * radio options each, gallery images being edited, and similar posts. Its five generic Object
 * fields change meaning with mode, so every read casts them to the type that mode stored.
 * onCreateViewHolder, getItemViewType, getItemCount and onBindViewHolder all switch on mode, and
 * taps are passed to separate listener classes that receive this adapter or the bound item and
 * position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.nemosofts.theme.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import config.AppConfig;
import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;
import listener.MultiActionClickListener;
import app.listing.PositionCallback;
import app.listing.PostViewHolder;
import app.records.FileEntry;
import app.records.MixedTuple10;
import app.records.Promotion;
import app.records.StringTuple6;
import prefs.PreferenceStore;
import util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

import lantevik.classified.R;
import lantevik.classified.activity.chat.CommentActivity;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data; its element type depends on mode: StringTuple6 comments, Promotion packages,
     * FileEntry images or MixedTuple10 posts.
     */
    public final List items;
    /**
     * Comment mode: the CommentActivity; promotion mode: checkboxThirtyBool; gallery mode: the
     * edit list that ActionClickListener prunes; similar-posts mode: the Context.
     */
    public final Object context;
    /**
     * Comment mode: the admin's user id; promotion mode: postID, printed before every price;
     * gallery mode: maxImg; similar-posts mode: the view-all PositionCallback.
     */
    public final Object adminId;
    /**
     * An ApiClient except in promotion mode, where it holds checkboxOneBool.
     */
    public final Object prefs;
    /**
     * A PreferenceStore in comment and similar-posts modes, the Context in gallery mode and
     * checkboxSevenBool in promotion mode.
     */
    public final Object session;

    /**
     * Set by whichever constructor is used and final afterwards; every overridden method switches
     * on it.
     */
    public final int mode; // 0 = CommentAdapter, 1 = SpeedAdapter, 2 = GalleryImagesAdapter, 3 = PostSimilarAdapter

    // comments
    public MultiTypeAdapter(String adminId, CommentActivity context, ArrayList arrayList) {
        // Comment mode adds a footer row after the list, so arrayList may be empty and one row is
        // still shown.
        mode = 0;
        this.items = arrayList;
        this.context = context;
        this.adminId = adminId;
        this.prefs = new ApiClient(context);
        this.session = new PreferenceStore(context);

    }

    // promotions
    public MultiTypeAdapter(String postID, Boolean checkboxOneBool, Boolean checkboxSevenBool, Boolean checkboxThirtyBool, ArrayList arrayList) {
        // No ApiClient or PreferenceStore is made here; the three flags later decide whether rows
        // 0 to 2 hide their daily-up layout.
        mode = 1;
        this.items = arrayList;
        this.prefs = checkboxOneBool;
        this.session = checkboxSevenBool;
        this.context = checkboxThirtyBool;
        this.adminId = postID;
    }

    // gallery images
    public MultiTypeAdapter(Context context, String maxImg, ArrayList arrayList, ArrayList editGalleryImagesArrayList) {
        // arrayList feeds the rows, while editGalleryImagesArrayList is the list
        // ActionClickListener removes a local file from when its image is deleted.
        mode = 2;
        this.items = arrayList;
        this.session = context;
        this.context = editGalleryImagesArrayList;
        this.adminId = maxImg;
        this.prefs = new ApiClient(context);
    }

    // similar posts
    public MultiTypeAdapter(Context context, List items, PositionCallback viewAllListener) {
        // The view-all callback is kept in adminId and handed to MultiActionClickListener with
        // each tapped post.
        mode = 3;
        this.items = items;
        this.adminId = viewAllListener;
        this.context = context;
        this.session = new PreferenceStore(context);
        this.prefs = new ApiClient(context);
    }

    /**
     * viewType matters only in comment mode; the other modes build one holder kind each, and the
     * gallery and similar-post holders get their child views looked up here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater;
        switch (mode) {
            case 0:
                if (viewType == 1) {
                    inflater = LayoutInflater.from(parent.getContext());
                    View view = inflater.inflate(R.layout.row_comment, parent, false);
                    viewHolder = new CommentViewHolder(this, view);
                } else {
                    inflater = LayoutInflater.from(parent.getContext());
                    View view = inflater.inflate(R.layout.row_progressbar, parent, false);
                    viewHolder = new ProgressViewHolder(view);
                    // Static field: it points at the footer inflated most recently, which
                    // onBindViewHolder hides when there are no comments.
                    ProgressViewHolder.commentProgressBar = view.findViewById(R.id.progressBar);
                }
                break;

            case 2:
                inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.row_gallery_img, parent, false);
                viewHolder = new GalleryHolder(view);
                ((GalleryHolder) viewHolder).image = view.findViewById(R.id.iv_gallery);
                ((GalleryHolder) viewHolder).closeButton = view.findViewById(R.id.iv_gallery_close);
                break;

            case 1:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.row_promostions, parent, false);
                viewHolder = new SpeedViewHolder(this, view);
                break;

            default: // case 3
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.row_post_similar, parent, false);
                viewHolder = new PostViewHolder(view);
                ((PostViewHolder) viewHolder).thumbnail = view.findViewById(R.id.iv_similar_img);
                ((PostViewHolder) viewHolder).titleText = view.findViewById(R.id.tv_similar_text);
                ((PostViewHolder) viewHolder).cityText = view.findViewById(R.id.tv_similar_city);
                ((PostViewHolder) viewHolder).priceText = view.findViewById(R.id.tv_similar_pri);
                ((PostViewHolder) viewHolder).dateText = view.findViewById(R.id.tv_similar_date);
                ((PostViewHolder) viewHolder).speedPostIcon = view.findViewById(R.id.rl_sold_out);
                ((PostViewHolder) viewHolder).topAdIcon = view.findViewById(R.id.iv_more);
                break;
        }
        return viewHolder;
    }

    /**
     * In comment mode the extra last position is the footer: with three comments, positions 0 to 2
     * give 1 and position 3 gives 0. Other modes use the default type, which onCreateViewHolder
     * ignores.
     */
    @Override
    public int getItemViewType(int position) {
        if (mode == 0) { // comment
            return (position != items.size()) ? 1 : 0; // Return viewType 1 except the last one
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Comment and gallery rows use their position as id; the other modes fall back to
     * RecyclerView's default, NO_ID.
     */
    @Override
    public long getItemId(int position) {
        if (mode == 0 || mode == 2) { // comment || gallery img
            return position;
        } else {
            return super.getItemId(position);
        }
    }

    /**
     * Only comment mode adds one for the footer, so an empty comment list still yields one row.
     */
    @Override
    public int getItemCount() {
        switch (mode) {
            case 1: // payment
                return items.size();

            case 0: // comment
                return items.size() + 1;

            default: // gallery & post
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String adminId;
        Promotion promotion;
        String price;
        switch (mode) {
            case 0:
                // Comment rows: names are tinted with the primary colour when the commenter's id
                // equals the admin id, otherwise with the title colour.
                adminId = (String) this.adminId;
                CommentActivity activity = (CommentActivity) this.context;
                if (holder instanceof CommentViewHolder) {
                    CommentViewHolder viewHolder = (CommentViewHolder) holder;
                    TextView userMsgText = viewHolder.userMsgText;
                    TextView adminMsgText = viewHolder.adminMsgText;
                    TextView userCommentText = viewHolder.userCommentText;
                    TextView adminCommentText = viewHolder.adminCommentText;
                    View userLayout = viewHolder.userLayout;
                    TextView adminNameText = viewHolder.adminNameText;
                    TextView userNameText = viewHolder.userNameText;

                    StringTuple6 stringTuple = (StringTuple6) items.get(position);
                    String userId = stringTuple.second;
                    String message = stringTuple.sixth;
                    String comment = stringTuple.fourth;
                    String name = stringTuple.third;
                    if (userId.equals(adminId)) {
                        adminNameText.setTextColor(ColorUtils.colorPrimary(activity));
                        userNameText.setTextColor(ColorUtils.colorPrimary(activity));
                    } else {
                        adminNameText.setTextColor(ColorUtils.colorTitle(activity));
                        userNameText.setTextColor(ColorUtils.colorTitle(activity));
                    }

                    // The signed-in user's own comments use the user-side layout and all others
                    // the admin-side layout; the unused side's texts are blanked because holders
                    // are recycled between both kinds.
                    if (((PreferenceStore) this.session).getUserId().equals(userId)) {
                        viewHolder.adminLayout.setVisibility(View.GONE);
                        userLayout.setVisibility(View.VISIBLE);

                        adminCommentText.setText("");
                        userCommentText.setText(comment);

                        adminMsgText.setText("");
                        userMsgText.setText(message);

                        adminNameText.setText("");
                        // The commenter's name gets " . admin" appended when that commenter is the
                        // admin.
                        if (userId.equals(adminId)) {
                            userNameText.setText(name+" . admin");
                        }else {
                            userNameText.setText(name);
                        }

                        // The avatar URL is the fifth field, with the default user photo shown
                        // while loading and on error.
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        ImageLoadRequest request = imageLoader.load(((StringTuple6) items.get(position)).fifth);
                        request.placeholder(R.drawable.user_photo);
                        request.error(R.drawable.user_photo);
                        request.into(viewHolder.userImage, null);
                    } else {
                        viewHolder.adminLayout.setVisibility(View.VISIBLE);
                        userLayout.setVisibility(View.GONE);

                        adminCommentText.setText(comment);
                        userCommentText.setText("");

                        adminMsgText.setText(message);
                        userMsgText.setText("");

                        if (userId.equals(adminId)) {
                            adminNameText.setText(name+" . admin");
                        }else {
                            adminNameText.setText(name);
                        }

                        userNameText.setText("");

                        ImageLoader imageLoader = ImageLoader.getInstance();
                        ImageLoadRequest request = imageLoader.load(((StringTuple6) items.get(position)).fifth);
                        request.placeholder(R.drawable.user_photo);
                        request.error(R.drawable.user_photo);
                        request.into(viewHolder.adminImage, null);
                    }

                    // Long-pressing a comment hands the holder and its item to
                    // CommentLongClickListener.
                    StringTuple6 selectedItem = ((StringTuple6) items.get(position));
                    viewHolder.itemView.setOnLongClickListener(
                            new CommentLongClickListener(viewHolder, selectedItem)
                    );

                } else if (getItemCount() == 1) {
                    // Only with no comments is the footer spinner hidden, through the static
                    // reference set in onCreateViewHolder; otherwise it stays as inflated.
                    ProgressViewHolder.commentProgressBar.setVisibility(View.GONE);
                }
                break;

            case 1:
                // Promotion rows: the text placed before each price is adminId, which in this mode
                // holds postID.
                adminId = (String) this.adminId;
                SpeedViewHolder speedViewHolder = (SpeedViewHolder) holder;
                promotion = (Promotion) items.get(position);

                TextView speedText = speedViewHolder.speedText;
                TextView speedLabel = speedViewHolder.speedLabel;
                RadioButton group1Radio = speedViewHolder.group1Radio;
                TextView speedPrimary = speedViewHolder.speedPrimary;
                TextView group1Text = speedViewHolder.group1Text;
                TextView group2Text = speedViewHolder.group2Text;
                TextView group3Text = speedViewHolder.group3Text;
                RadioButton group2Radio = speedViewHolder.group2Radio;
                RadioButton group3Radio = speedViewHolder.group3Radio;
                View dailyUpLayout = speedViewHolder.dailyUpLayout;

                String title = promotion.title;
                String subtitle = promotion.subtitle;
                String option1Price = promotion.option1Price;
                String option2Label = promotion.option2Label;
                String option2Price = promotion.option2Price;
                String option3Price = promotion.option3Price;


                speedText.setText(title);
                speedLabel.setText(subtitle);

                // Each label reads "From", the stored postID and a price; the header and the first
                // option both show option1Price.
                speedPrimary.setText("From " + adminId + " " + option1Price);
                group1Text.setText("From " + adminId + " " + option1Price);
                group2Text.setText("From " + adminId + " " + option2Price);
                group3Text.setText("From " + adminId + " " + option3Price);

                // The enabled flag decides whether the option panel is open, which background
                // drawable is used and the checkbox state.
                Boolean checkboxBoolean = promotion.enabled;

                speedViewHolder.proOpenLayout.setVisibility(Boolean.TRUE.equals(checkboxBoolean) ? View.VISIBLE : View.GONE);
                speedViewHolder.dailyBackground.setBackgroundResource((Boolean.TRUE.equals(checkboxBoolean)) ? R.drawable.bg_pay_active : R.drawable.bg_pay_normal);
                speedViewHolder.speedCheckBox.setChecked(checkboxBoolean);
                group1Radio.setText( promotion.option1Label +" " + promotion.option1Unit);
                group2Radio.setText( option2Label +" " + promotion.option2Unit);
                group3Radio.setText(promotion.option3Label +" " + promotion.option3Unit);

                group1Radio.setChecked(promotion.option1Selected);
                group2Radio.setChecked(promotion.option2Selected);
                group3Radio.setChecked(promotion.option3Selected);
                // With the panel open and nothing chosen, the second option becomes the default,
                // and its price and label are written into the Promotion so the choice is stored
                // in the item itself.
                if (speedViewHolder.proOpenLayout.getVisibility() == View.VISIBLE) {
                    if (!promotion.option1Selected && !promotion.option2Selected && !promotion.option3Selected) {
                        promotion.option1Selected = Boolean.FALSE;
                        promotion.option2Selected = Boolean.TRUE;
                        promotion.option3Selected = Boolean.FALSE;

                        promotion.selectedPrice = option2Price;
                        promotion.selectedLabel = option2Label;
                        group2Radio.setChecked(true);
                    }
                } else {
                    // A closed panel clears all three choices and sets selectedPrice to "00.0",
                    // leaving selectedLabel as it was.
                    promotion.option1Selected = Boolean.FALSE;
                    promotion.option2Selected = Boolean.FALSE;
                    promotion.option3Selected = Boolean.FALSE;

                    promotion.selectedPrice = "00.0";
                }
                // Each radio button gets its own listener carrying option index 0, 1 or 2 and the
                // row position.
                group1Radio.setOnClickListener(new PromotionOptionClickListener(this, promotion, position, 0));
                group2Radio.setOnClickListener(new PromotionOptionClickListener(this, promotion, position, 1));
                group3Radio.setOnClickListener(new PromotionOptionClickListener(this, promotion, position, 2));

                ImageLoader imageLoader = ImageLoader.getInstance();
                ImageLoadRequest request = imageLoader.load(promotion.iconUrl);
                request.placeholder(R.color.load_color_5);
                request.error(R.color.load_color_5);
                request.into(speedViewHolder.speedIcon, null);

                // Rows 0 to 2 hide the daily-up layout when their flag is set. Rows 3 and up always
                // show it.
                switch (position) {
                    // Row 0 reads checkboxOneBool from prefs, row 1 checkboxSevenBool from session
                    // and row 2 checkboxThirtyBool from context.
                    case 0:
                        dailyUpLayout.setVisibility(Boolean.TRUE.equals((Boolean) this.prefs) ? View.GONE : View.VISIBLE);
                        break;

                    case 1:
                        dailyUpLayout.setVisibility(Boolean.TRUE.equals((Boolean) this.session) ? View.GONE : View.VISIBLE);
                        break;

                    case 2:
                        dailyUpLayout.setVisibility(Boolean.TRUE.equals((Boolean) this.context) ? View.GONE : View.VISIBLE);
                        break;

                    default:
                        dailyUpLayout.setVisibility(View.VISIBLE);
                        break;
                }
                break;

            case 2:
                GalleryHolder galleryHolder = (GalleryHolder) holder;

                if (((FileEntry) items.get(position)).file != null) {
                    ImageLoader galleryImageLoader = ImageLoader.getInstance();
                    ImageLoadRequest galleryRequest = galleryImageLoader.load("file://"+ ((FileEntry) items.get(position)).file);
                    galleryRequest.placeholder(R.drawable.material_design_default);
                    galleryRequest.error(R.drawable.material_design_default);
                    galleryRequest.into(galleryHolder.image, null);
                } else {
                    ImageLoader galleryImageLoader = ImageLoader.getInstance();
                    ImageLoadRequest galleryRequest = galleryImageLoader.load(((FileEntry) items.get(position)).value);
                    galleryRequest.centerCrop();
                    galleryRequest.options.resize(400, 300);
                    galleryRequest.placeholder(R.drawable.material_design_default);
                    galleryRequest.error(R.drawable.material_design_default);
                    galleryRequest.into(galleryHolder.image, null);
                }

                // The close button hands the bound position to ActionClickListener mode 2, which
                // removes local images directly and asks before deleting uploaded ones.
                galleryHolder.closeButton.setOnClickListener(
                        new ActionClickListener(this, position, galleryHolder, 2)
                );
                break;

            default: // case 3
                // Similar-post rows: the seventh field is the image, cropped to 300 by 300, and
                // fields three to six give title, city, price and date.
                PostViewHolder postViewHolder = (PostViewHolder) holder;

                MixedTuple10 mixedItem = ((MixedTuple10) items.get(position));

                ImageLoader postImageLoader = ImageLoader.getInstance();
                ImageLoadRequest postImageRequest = postImageLoader.load(mixedItem.seventh);
                postImageRequest.centerCrop();
                postImageRequest.options.resize(300, 300);
                postImageRequest.placeholder(R.color.load_color_1);
                postImageRequest.error(R.color.load_color_1);
                postImageRequest.into(postViewHolder.thumbnail, null);

                postViewHolder.titleText.setText(mixedItem.third);
                postViewHolder.cityText.setText(mixedItem.fourth);

                String priceText = mixedItem.fifth;
                // AppConfig.currencyFirst puts the currency before the formatted price, otherwise
                // after it, with one space either way.
                if (Boolean.TRUE.equals(AppConfig.currencyFirst)) {
                    price = AppConfig.currency+" "+ PriceFormatter.format(priceText);
                    postViewHolder.priceText.setText(price);
                } else {
                    price = PriceFormatter.format(priceText)+" "+AppConfig.currency;
                    postViewHolder.priceText.setText(price);
                }

                postViewHolder.dateText.setText(mixedItem.sixth);
                // The rl_sold_out view shows only when the label field is exactly "0".
                postViewHolder.speedPostIcon.setVisibility(mixedItem.label.equals("0") ? View.VISIBLE : View.GONE);

                // The more icon and the whole row use separate MultiActionClickListener modes; the
                // row's listener also gets the item and the view-all callback.
                postViewHolder.topAdIcon.setOnClickListener(
                        new MultiActionClickListener(11,this, postViewHolder)
                );

                postViewHolder.itemView.setOnClickListener(
                        new MultiActionClickListener(postViewHolder,((PositionCallback) this.adminId), mixedItem, 12)
                );
                break;
        }
    }
}
