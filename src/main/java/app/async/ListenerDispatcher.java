/*
 * One class serves as the callback object for many unrelated interfaces, and each instance holds a
 * single untyped target plus a kind code. Some methods, such as accept, onItemClick and invoke,
 * are shared by several uses and switch on kind to choose how the target and argument are cast and
 * what runs. The remaining methods ignore kind and cast the target to one fixed type. Whoever
 * creates an instance must pair kind with a target of the expected type, because a mismatch shows
 * up only as a ClassCastException when the callback fires.
 */
package app.async;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.OnSuccessListener;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.internal.widget.indicator.PagerIndicatorView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import lantevik.classified.R;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.PostDetailsActivity;

import app.adapters.TaggedAdapter;
import app.callbacks.CategoryClickCallback;
import app.campaigns.Campaign;
import config.AppConfig;
import app.content.ContentPayload;
import kotlin.jvm.functions.Function1;
import app.cues.CueCollector;
import app.cues.CueEntry;
import app.cues.TimedCues;
import app.dialogs.DialogHolder;
import app.functions.EventConsumer;
import app.handlers.PayloadHandler;
import app.insets.InsetsDispatcher;
import app.insets.InsetsReceiver;
import app.listing.HomeAdapter;
import app.listing.SpotlightPagerAdapter;
import app.lists.ArrayFrozenList;
import app.lists.FrozenList;
import app.lists.ListBuilder;
import app.messaging.DeferredValue;
import app.messaging.FlagStore;
import app.messaging.TestDeviceTracker;
import app.messaging.TriggerUpdater;
import app.payloads.BytePayload;
import app.payment2.PaymentHolder;
import app.provider.ProviderHandler;
import app.provider.ValueProvider;
import app.records.MixedTuple10;
import app.records.HomeSection;
import app.records.StringTriple;
import app.records.StringTuple9Extended;
import app.responses.CampaignBatch;
import app.selection.SelectionConfig;
import app.selection.TrackEntry;
import app.selection.TrackEntryFactory;
import app.tracks.TrackSet;
import app.triggers.Trigger;
import u0.c_2;
import u0.v1_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import app.viewcompat.LegacyContentBuilder;
import androidx.core.view.ViewCompat;
import ui.CueLists;

import yads.as;
import yads.bc2;
import yads.cw0;
import yads.f73;
import yads.ig0;
import yads.iz;
import yads.jk1;
import yads.ne2;
import yads.nf1;
import yads.nx0;
import yads.pj3;
import yads.pk0;
import yads.q20;
import yads.qh3;
import yads.qp;
import yads.tx0;
import yads.u31;
import yads.us1;
import yads.uu0;
import yads.vh3;
import yads.wk1;
import yads.xk1;
import yads.xn0;
import yads.xy0;
import yads.yj2;
import yads.zc0;
import yads.zf3;

public final class ListenerDispatcher implements
        qp,
        xy0,
        u31,
        qh3,
        wk1,
        nf1,
        as,
        iz,
        bc2,
        EventConsumer,
        ProviderHandler,
        DivPagerView.OnItemsUpdatedCallback,
        CategoryClickCallback,
        TrackEntryFactory,
        OnApplyWindowInsetsListener,
        PayloadHandler,
        OnSuccessListener
{
    /**
     * Selects a branch in the switching methods. A value with no matching case falls to each
     * method's default branch, so one value can mean different target types in different methods.
     */
    public final int kind;
    /**
     * Receiver of every callback. Its expected type depends on both kind and which interface
     * method is called.
     */
    public final Object target;

    public ListenerDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    /**
     * Passes the three longs in order to the target, viewed as yj2, regardless of kind.
     */
    @Override
    public void a(long a, long b, long c) {
        ((yj2) target).a(a, b, c);
    }

    /**
     * Dispatches on kind. Kind 11 hands the payload to zc0.a with the target as an Exception, and
     * kinds 13 and 14 process a CampaignBatch. Kind 24 records timed cues, and any other kind
     * appends the payload to a ListBuilder target.
     */
    @Override
    public void accept(Object payload) {
        switch (kind) {
            case 11:
                zc0.a((Exception) target, (pk0) payload);
                return;
            case 13: {
                TriggerUpdater listener = (TriggerUpdater) target;
                CampaignBatch events = (CampaignBatch) payload;
                // Event names go into a set, so a name used by several triggers or campaigns is
                // registered once. Triggers with a null or empty name are skipped by
                // TextUtils.isEmpty.
                HashSet hashSet = new HashSet();
                for (Campaign ana : events.getCampaigns()) {
                    for (Trigger event : ana.getTriggers()) {
                        if (!TextUtils.isEmpty(event.getEvent().getName())) {
                            hashSet.add(event.getEvent().getName());
                        }
                    }
                }
                if (hashSet.size() > 50) {
                    com.bumptech.glide.e_2.logi("Too many contextual triggers defined - limiting to 50");
                }
                com.bumptech.glide.e_2.logd("Updating contextual triggers for the following analytics events: " + hashSet);
                // Registration runs even when no names were found and the set is empty.
                listener.eventRegistrar.registerEvents(hashSet);
                return;
            }
            case 14: {
                TestDeviceTracker holder = (TestDeviceTracker) target;
                CampaignBatch snapshot = (CampaignBatch) payload;
                FlagStore prefs = holder.flags;
                // Once the device is marked as a test device, later batches change nothing, not
                // even the fetch counter.
                if (holder.isTestDevice) {
                    return;
                }
                // While the fresh-install flag holds, each batch bumps fetchCount. For example,
                // with fetchCount at 4 the new count is 5, which reaches the threshold, so the
                // flag is cleared both in memory and in the store. After that, batches are no
                // longer counted.
                if (holder.isFreshInstall) {
                    int bumps = holder.fetchCount;
                    holder.fetchCount = bumps + 1;
                    if (bumps + 1 >= 5) {
                        holder.isFreshInstall = false;
                        prefs.setFlag("fresh_install", false);
                    }
                }
                // The first test campaign found marks the device and persists the flag, then
                // returns without checking the rest. If no test campaign is found, nothing
                // changes.
                Iterator iter = snapshot.getCampaigns().iterator();
                while (iter.hasNext()) {
                    if (((Campaign) iter.next()).isTestCampaign()) {
                        holder.isTestDevice = true;
                        prefs.setFlag("test_device", true);
                        com.bumptech.glide.e_2.logi("Setting this device as a test device");
                        return;
                    }
                }
                return;
            }
            case 24: {
                CueCollector sink = (CueCollector) target;
                TimedCues span = (TimedCues) payload;
                // Every span is stored with its cues passed through CueLists.withDuration. It is
                // output only when outputStartTimeUs holds the special unset value or the span
                // starts at or after it. For example, with outputStartTimeUs at 1000, a span
                // starting at 900 is stored but not output, while one at 1000 is output.
                CueEntry entry = new CueEntry(span.startTimeUs, CueLists.withDuration(span.cues, span.durationUs));
                sink.entries.add(entry);
                long outputStartTimeUs = sink.outputStartTimeUs;
                if (outputStartTimeUs == -9223372036854775807L || span.startTimeUs >= outputStartTimeUs) {
                    sink.output(entry);
                }
                return;
            }
            // Any unmatched kind treats the target as a ListBuilder and the payload as TimedCues.
            default:
                ((ListBuilder) target).add((TimedCues) payload);
                return;
        }
    }

    /**
     * Converts the input by calling a on the target viewed as tx0; kind is not consulted.
     */
    @Override
    public Object apply(Object input) {
        return ((tx0) target).a((f73) input);
    }

    /**
     * Builds an immutable list with one TrackEntry per track in the group. Each entry carries the
     * group index, its own track index, the target SelectionConfig and that track's support value.
     * trackFormatSupport needs at least trackGroup.length entries, and an empty group yields an
     * empty list.
     */
    @Override
    public ArrayFrozenList create(int trackGroupIndex, TrackSet trackGroup, int[] trackFormatSupport) {
        SelectionConfig player = (SelectionConfig) target;
        ListBuilder builder = FrozenList.builder();
        for (int i = 0; i < trackGroup.length; i++) {
            builder.add(new TrackEntry(trackGroupIndex, trackGroup, i, player, trackFormatSupport[i]));
        }
        return builder.build();
    }

    /**
     * Kind 18 handles clicks from a HomeAdapter, where tag says which list was clicked. Any other
     * kind treats the target as a SpotlightPagerAdapter and ignores tag. position indexes a list
     * in the currently selected section, or the spotlight items, and must be in range.
     */
    @Override
    public void onItemClick(int position, String tag) {
        switch (kind) {
            case 18: {
                HomeAdapter adapter = (HomeAdapter) target;
                ArrayList data = adapter.items;
                Context ctx = adapter.context;
                // Tags are compared with localized string resources, so a tag that matches neither
                // the category nor the latest string does nothing.
                if (tag.equals(ctx.getString(R.string.category))) {
                    // Global filter state is reset and then set to the clicked category before the
                    // launch. `position` indexes the shared categories list.
                    AppConfig.searchText = "";
                    AppConfig.subCategoryId = "";
                    // Both the id and the name are read from the entry at selectedPosition, so
                    // they come from the same category as long as that index does not change in
                    // between.
                    HomeSection feed = (HomeSection) data.get(adapter.selectedPosition);
                    AppConfig.categoryId = ((StringTriple) feed.categories.get(position)).first;
                    feed = (HomeSection) data.get(adapter.selectedPosition);
                    AppConfig.categoryName = ((StringTriple) feed.categories.get(position)).second;
                    AppConfig.locationId = "";
                    Intent it = new Intent(ctx, AllPostActivity.class);
                    ctx.startActivity(it);
                } else if (tag.equals(ctx.getString(R.string.latest))) {
                    HomeSection feed = (HomeSection) data.get(adapter.selectedPosition);
                    Intent it = new Intent(ctx, PostDetailsActivity.class);
                    // The post id and user id are the first and second fields of the clicked post.
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter's
                    // context is not an Activity.
                    it.putExtra("post_id", ((MixedTuple10) feed.posts.get(position)).first);
                    feed = (HomeSection) data.get(adapter.selectedPosition);
                    it.putExtra("user_id", ((MixedTuple10) feed.posts.get(position)).second);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(it);
                }
                return;
            }
            default: {
                SpotlightPagerAdapter pager = (SpotlightPagerAdapter) target;
                Context ctx = pager.context;
                // Same launch as the latest branch, but the ids come from the clicked spotlight
                // item.
                Intent it = new Intent(ctx, PostDetailsActivity.class);
                List items = pager.spotlightItems;
                it.putExtra("post_id", ((StringTuple9Extended) items.get(position)).first);
                it.putExtra("user_id", ((StringTuple9Extended) items.get(position)).second);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(it);
                return;
            }
        }
    }

    /**
     * Reads the provider once and stores that value in the DeferredValue target; kind is ignored.
     */
    @Override
    public void handle(ValueProvider provider) {
        ((DeferredValue) target).value = provider.get();
    }

    /**
     * Passes the display to a on the vh3 target.
     */
    public void applyDisplay(Display display) {
        ((vh3) target).a(display);
    }

    /**
     * Wraps the bytes in a BytePayload with a null second argument and submits it to the
     * DialogHolder target.
     */
    public void postBytes(byte[] task) {
        ((DialogHolder) target).submit(new BytePayload(task, null));
    }

    /**
     * Handles a content commit from an input method into an AppCompatEditText target. It builds a
     * clip from the content's description and URI, attaches the link URI and extras, and hands the
     * result to ViewCompat.performReceiveContent. It returns true only when that call returns
     * null, meaning all the content was consumed. It returns false if the permission request
     * throws.
     */
    public boolean commitContent(TaggedAdapter inputContentInfo, int flags, Bundle secondaryExtras) {
        AppCompatEditText editText = (AppCompatEditText) target;
        // Bit 1 of `flags` asks for read permission on the content URI. The permission is requested
        // first and the content info goes into the extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            // If the permission request fails, the commit is refused before any content is built.
            try {
                ((ContentPayload) inputContentInfo.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable contentInfo = (Parcelable) ((ContentPayload) inputContentInfo.delegate).unwrap();
            // The incoming extras are copied rather than changed in place before the content info
            // is added. Null extras become a new empty bundle.
            secondaryExtras = (secondaryExtras == null) ? new Bundle() : new Bundle(secondaryExtras);
            secondaryExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ContentPayload input = (ContentPayload) inputContentInfo.delegate;
        ClipData clip = new ClipData(input.getDescription(), new ClipData.Item(input.getUri()));
        c_2 payload;
        // From Android S the content is built through PaymentHolder, while older versions fill a
        // LegacyContentBuilder with the same clip and source value 2. Both paths then go through
        // the same b, setExtras and build calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            payload = new PaymentHolder(clip, 2);
        } else {
            payload = new LegacyContentBuilder();
            LegacyContentBuilder legacyBuilder = (LegacyContentBuilder) payload;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }
        payload.b(input.getLinkUri());
        payload.setExtras(secondaryExtras);
        return ViewCompat.performReceiveContent(editText, payload.build()) == null;
    }

    /**
     * Passes the PagerIndicatorView target to its static method a.
     */
    public void h() {
        PagerIndicatorView.a((PagerIndicatorView) target);
    }

    /**
     * Kind 5 calls the instance method a on an xn0 target. Kinds 6, 7 and 8 call the static xn0.a
     * with the target cast to us2, ig0 or q20, and any other kind casts it to pj3. The argument is
     * always cast to ne2.
     */
    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 5:
                ((xn0) target).a((ne2) value);
                return;
            case 6:
                xn0.a((us1) target, (ne2) value);
                return;
            case 7:
                xn0.a((ig0) target, (ne2) value);
                return;
            case 8:
                xn0.a((q20) target, (ne2) value);
                return;
            default:
                xn0.a((pj3) target, (ne2) value);
        }
    }

    /**
     * Both branches pass the result to the target as a Function1, so kind has no effect here.
     */
    @Override
    public void onSuccess(Object task) {
        switch (kind) {
            case 28: {
                ((Function1) target).invoke(task);
                return;
            }
            default: {
                ((Function1) target).invoke(task);
            }
        }
    }

    /**
     * Combines the current insets and the stable insets, each for two type masks. If either
     * combination differs from what the InsetsDispatcher last stored, it stores the new pair and
     * refreshes every receiver. The insets are returned unchanged.
     */
    @Override
    public v1_2 onApplyWindowInsets(View view, v1_2 insets) {
        InsetsDispatcher helper = (InsetsDispatcher) this.target;
        ArrayList targets = helper.receivers;
        v1_2.Impl holder = insets.a;
        m0.c_2 imeInsets = m0.c_2.combine(holder.f(519), holder.f(64));
        m0.c_2 systemInsets = m0.c_2.combine(holder.getStableInsets(519), holder.getStableInsets(64));
        // Because the comparison comes before the update, repeated identical insets trigger no
        // refresh.
        if (!imeInsets.equals(helper.insets) || !systemInsets.equals(helper.stableInsets)) {
            helper.insets = imeInsets;
            helper.stableInsets = systemInsets;
            // Receivers are notified from last to first.
            int index = targets.size() - 1;
            while (index >= 0) {
                InsetsReceiver item = (InsetsReceiver) targets.get(index);
                item.insets = imeInsets;
                item.stableInsets = systemInsets;
                // Each receiver's fields are set before refresh runs, so refresh sees the new
                // values.
                item.refresh();
                index--;
            }
        }
        return insets;
    }

    /**
     * Returns the result of a on the cw0 target for the given value.
     */
    @Override
    public long a(long value) {
        return ((cw0) target).a(value);
    }

    /**
     * Runs the static zf3.a on the target.
     */
    @Override
    public void a() {
        zf3.a((zf3) target);
    }

    /**
     * Returns xk1.a for the nx0 target and the item cast to jk1.
     */
    @Override
    public int a(Object item) {
        return xk1.a((nx0) target, (jk1) item);
    }

    /**
     * Passes the drawable with the target to uu0.a.
     */
    @Override
    public void a(Drawable snapshot) {
        uu0.a((uu0) target, snapshot);
    }
}
