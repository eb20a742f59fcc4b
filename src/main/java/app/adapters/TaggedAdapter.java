/*
 * Routes many unrelated callback interfaces through one object whose behaviour depends on the
 * runtime type of delegate and, for a few methods, on the integer kind. Each constructor picks a
 * kind and builds or stores the delegate. Each interface method casts delegate to the one type it
 * expects and forwards to it, so an instance only works for the methods that match how it was
 * built. The larger methods carry their own logic. fetchRiskConfig sets up a RiskManager from
 * parameters, stored preferences, location and a layered JSON config. parseBlockData and
 * parseIntegerElement decode Matroska element payloads into a shared MatroskaReaderState.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.nemosofts.material.ProgressDialog;
import androidx.profileinstaller.ProfileInstallReceiver;

import callback.ApiResultCallback;

import audio.AudioConfig;
import audio.ContentEncodingMapper;
import audio.ParserException;

import app.callback.ConfigLoader;

import clients.ClientHolder;

import clipdata.ClipDataCompat;

import com.applovin.impl.p9_2;
import com.applovin.impl.u8_2;
import com.bumptech.glide.f_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.y_2;

import app.payment2.PaymentHolder;

import coroutines.Continuation2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import data.DataHolder;

import dialogs.DialogHolder;

import extractor.ExtractorInput;
import extractor.KeyInfo;

import factory.FactoryHolder;

import flows.CollectableFlow;
import flows.FlowCollector;

import holders.CallbackHolder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import app.listing.PostListAdapter;

import loader.LoadDataSpec;
import loader.LoadErrorHandler;
import loader.LoadErrorPolicy;

import loading.LoadErrorAction;

import loads.LoadHolder;

import loadstate.LoadState;

import location.LocationListenerImpl;

import mapping.FlowMapper;

import matroska.BlockHeader;
import matroska.MatroskaReaderState;
import matroska.TrackData;

import media.ParsableByteArray;

import lantevik.classified.R;
import lantevik.classified.activity.PostDetailsActivity;

import org.json.JSONObject;

import playback.AudioSinkHandler;

import com.squareup.picasso.ProgressListener;
import progress.ResultHolder;

import kotlin.Unit;

import risk.RiskBeaconAdapter;
import risk.RiskConfig;
import risk.RiskManager;
import risk.RiskNetworkAdapter;
import risk.RiskUtils;

import scroll.ScrollCallback;

import video.PlayerListener;
import video.VideoPlayer;

import viewcompat.ValueHolder;
import viewcompat.ViewHolderListener;
import viewcompat.WindowInsetsHelper;

/**
 * Every interface method relies on delegate already holding the matching type, so a call that does
 * not match the constructor used ends in a ClassCastException instead of a fallback.
 */
public final class TaggedAdapter implements RenderSource, ProgressListener, ApiResultCallback, ViewHolderListener, DataHolder, Continuation, LoadErrorHandler, CollectableFlow, ValueHolder, PlayerListener {

    /**
     * Set once by each constructor. Only onResponse, onStart and toString read it, and they test
     * only for 4 and 8.
     */
    public final int kind;
    /**
     * Holds whatever the chosen constructor supplied. It stays null for kind 26 and for the (int,
     * char) constructor, and on such instances every forwarding method throws
     * NullPointerException.
     */
    public Object delegate;

    /**
     * Hides the loader only while it is still attached to a parent, but always resets the
     * ScrollCallback delegate's state to 0, even when the view was already detached.
     */
    public void hideView(View loader) {
        if (loader.getParent() != null) {
            loader.setVisibility(View.GONE);
        }
        ((ScrollCallback) this.delegate).setState(0);
    }

    /**
     * Like getClip2, getFlags2 and getContentInfo, this only works on instances built from a
     * ContentInfo (kind 8).
     */
    @Override
    public int getSource2() {
        return ((ContentInfo) this.delegate).getSource();
    }

    private final void noOp() {
    }

    /**
     * Requires the VideoPlayer to have an output surface: the null check throws before any event
     * is posted. The frame event is dropped when the sink has no handler, but renderedFirstFrame
     * is set either way.
     */
    @Override
    public void renderFrame() {
        VideoPlayer player = (VideoPlayer) this.delegate;
        Objects.requireNonNull(player.outputSurface);
        AudioSinkHandler sinkHandler = player.eventHandler;
        Surface surface = player.outputSurface;
        Handler handler = sinkHandler.handler;
        if (handler != null) {
            // The timestamp is taken on the calling thread before posting, so it records when the
            // frame was rendered, not when the posted message runs.
            long elapsed = SystemClock.elapsedRealtime();
            handler.post(new p9_2(sinkHandler, surface, elapsed, 4));
        }
        player.renderedFirstFrame = true;
    }

    /**
     * Reports every failure to the holder's listener and returns the same LoadErrorPolicy action
     * whatever errorCount is, so no retry counting happens here.
     */
    @Override
    public LoadErrorAction onLoadError(LoadDataSpec dataSpec, IOException exception, int errorCount) {
        ((LoadHolder) this.delegate).listener.onError(exception);
        return LoadErrorPolicy.ERROR_ACTION;
    }

    /**
     * Wraps the downstream collector in a FlowMapper and collects the delegate flow into it.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation2 continuation) {
        Object obj = ((CollectableFlow) this.delegate).collect(new FlowMapper(collector, 1), continuation);
        // The suspension marker must be returned unchanged so the coroutine can be resumed later;
        // any other result means collection finished and is reported as Unit.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancellation is ignored: neither the listener nor the holder is told.
     */
    @Override
    public void onLoadCanceled(LoadDataSpec dataSpec, long elapsedMs, long durationMs, boolean released) {
    }

    /**
     * The server reports success as the string "1", and any other value shows the not-connected
     * text. isSuccess must be non-null, and so must showMessage when the default branch succeeds,
     * because equals is called on them.
     */
    @Override
    public void onResponse(String isSuccess, String showMessage, String message) {
        switch (this.kind) {
            // List path: success always shows the server message without checking showMessage, and
            // there are no dialogs to close.
            case 4:
                if (isSuccess.equals("1")) {
                    Toast.makeText(((PostListAdapter) this.delegate).context, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(((PostListAdapter) this.delegate).context, ((PostListAdapter) this.delegate).context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                return;
            // Details path: the success toast honours showMessage, and both dialogs are closed
            // whatever the outcome.
            default:
                DialogHolder holder = (DialogHolder) this.delegate;
                // The cast requires the holder's activity to be a PostDetailsActivity, although
                // only Context methods are used afterwards.
                Context activity = (PostDetailsActivity) holder.activity;
                if (isSuccess.equals("1")) {
                    if (showMessage.equals("1")) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                ProgressDialog progressDialog = holder.progressDialog;
                // DialogHolder.dialog is static, so this closes whichever dialog was last stored
                // there, shared by all holders. The null check covers the case where none was ever
                // set.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // progressDialog comes from this holder instance and must be non-null; onStart
                // showed it earlier for every kind except 4.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }

    /**
     * Logs a diagnostic only; nothing is passed to the receiver.
     */
    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the installer result code to its constant name for the log. Codes 6, 7 and 8 log at
     * error level and cast info to Throwable, so callers must pass an exception or null for them.
     * The code is always forwarded to the receiver afterwards.
     */
    @Override
    public void onInstallResult(int resultCode, Object info) {
        String title;
        switch (resultCode) {
            case 1:
                title = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                title = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                title = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                title = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                title = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                title = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                title = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                title = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                title = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                title = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Code 9 has no case, so it logs an empty message just like any unknown value.
            default:
                title = "";
                break;
        }

        // For example, code 7 logs RESULT_IO_EXCEPTION at error level with the stack trace of
        // info, while code 1 logs RESULT_INSTALL_SUCCESS at debug level without one.
        if (resultCode == 6
                || resultCode == 7
                || resultCode == 8) {
            Log.e("ProfileInstaller", title, (Throwable) info);
        } else {
            Log.d("ProfileInstaller", title);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);
    }

    /**
     * Passes 0 and 1 to the player's frame counter update; what the pair means is decided inside
     * VideoPlayer.
     */
    @Override
    public void resetPlayback() {
        ((VideoPlayer) this.delegate).updateFrameCounters(0, 1);
    }

    /**
     * A finished load counts as a success only if the shared LoadState.ready flag is set. If it is
     * not, an IOException wrapping a ConcurrentModificationException goes to the listener and
     * onLoaded is not called.
     */
    @Override
    public void onLoadCompleted(LoadDataSpec dataSpec, long elapsedMs, long durationMs) {
        LoadHolder holder = (LoadHolder) this.delegate;
        boolean ready;
        // The lock only guards the read so that writes from other threads are visible; the branch
        // below uses the captured value even if the flag changes right after.
        synchronized (LoadState.LOCK) {
            ready = LoadState.ready;
        }
        if (!ready) {
            IOException exception = new IOException(new ConcurrentModificationException());
            holder.listener.onError(exception);
        } else {
            holder.onLoaded();
        }
    }

    /**
     * Returns false for exactly zero so the caller knows no fling started. Otherwise any running
     * animation is aborted first and the amount is truncated toward zero: 3.7 flings by 3, and
     * -0.5 flings by 0 but still returns true.
     */
    @Override
    public boolean scrollNestedBy(float amount) {
        if (amount == 0.0f) {
            return false;
        }
        stopFling();
        ((NestedScrollView) this.delegate).fling((int) amount);
        return true;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    /**
     * Hides the ProgressBar on failure just as onSuccess does on success, so the spinner
     * disappears in both outcomes.
     */
    @Override
    public void onError() {
        ((ProgressBar) this.delegate).setVisibility(View.GONE);
    }

    /**
     * Kind 4 shows nothing, matching onResponse, where kind 4 has no dialogs to dismiss. Every
     * other kind shows the holder's progress dialog, which onResponse later dismisses.
     */
    @Override
    public void onStart() {
        switch (this.kind) {
            case 4:
                return;
            default:
                ((DialogHolder) this.delegate).progressDialog.show();
                return;
        }
    }

    @Override
    public void onSuccess() {
        ((ProgressBar) this.delegate).setVisibility(View.GONE);
    }

    @Override
    public float getScrollOffset() {
        // Negated so the returned value has the opposite sign to the NestedScrollView's vertical
        // scroll factor.
        return -((NestedScrollView) this.delegate).getVerticalScrollFactorCompat();
    }

    /**
     * scrollNestedBy calls this before each new fling, so a new fling replaces any fling still
     * running.
     */
    @Override
    public void stopFling() {
        ((NestedScrollView) this.delegate).mScroller.abortAnimation();
    }

    /**
     * Sets up the RiskManager delegate and returns its pairing id. The order is fixed: read
     * parameters, settle the app GUID in preferences, choose a pairing id, set up location,
     * initialise, then load, validate and possibly refresh the JSON config before applying it.
     * Config loading catches every exception and falls back to the packaged defaults or the
     * hardcoded config.
     */
    public String fetchRiskConfig(PayPalService payPalService, String appGuid) {
        Map<String, ?> map = Collections.EMPTY_MAP;
        RiskManager riskManager = (RiskManager) this.delegate;
        riskManager.getClass();
        // Each parameter is read with a default. A null default leaves the value null when unset,
        // and the steps below then replace it with a generated or fixed value.
        String confUrl = (String) RiskUtils.getParam(null, String.class, "RISK_MANAGER_CONF_URL");
        String pairingId = (String) RiskUtils.getParam(null, String.class, "RISK_MANAGER_PAIRING_ID");
        riskManager.notifToken = (String) RiskUtils.getParam(null, String.class, "RISK_MANAGER_NOTIF_TOKEN");
        // The network and beacon adapters are static fields of RiskManager, so this replaces them
        // for every instance, not only the delegate.
        RiskManager.networkAdapter = (RiskNetworkAdapter) RiskUtils.getParam(new RiskNetworkAdapter(), RiskNetworkAdapter.class, "RISK_MANAGER_NETWORK_ADAPTER");
        RiskManager.beaconAdapter = (RiskBeaconAdapter) RiskUtils.getParam(new RiskBeaconAdapter(), RiskBeaconAdapter.class, "RISK_MANAGER_NETWORK_ADAPTER_BEACON");
        riskManager.synchronousAdapter = (Boolean) RiskUtils.getParam(Boolean.FALSE, Boolean.class, "RISK_MANAGER_NETWORK_ADAPTER_SYNCHRONOUS");
        if (map != null && map.containsKey("RISK_MANAGER_NETWORK_ADAPTER") && map.containsKey("RISK_MANAGER_NETWORK_ADAPTER_BEACON")) {
            riskManager.customAdapters = true;
        }
        // When true, a valid stored config is never refreshed, and using the defaults never
        // schedules a fetch.
        boolean remoteConfigDisabled = ((Boolean) RiskUtils.getParam(Boolean.FALSE, Boolean.class, "RISK_MANAGER_IS_DISABLE_REMOTE_CONFIG")).booleanValue();
        riskManager.context = payPalService;
        // The GUID lives in a private preferences file under a key of the same name, so it
        // persists across launches.
        SharedPreferences preferences = payPalService.getSharedPreferences("RiskManagerAG", 0);
        String storedGuid = preferences.getString("RiskManagerAG", "");
        SharedPreferences.Editor edit = preferences.edit();
        // A null appGuid, or one equal to the stored value, keeps the stored GUID; a new one is
        // generated and saved only when nothing is stored. A different non-null appGuid overwrites
        // the stored one, so with X stored and Y passed, Y is saved and used.
        if (appGuid == null || appGuid.equals(storedGuid)) {
            if (!storedGuid.equals("")) {
                appGuid = storedGuid;
            } else {
                appGuid = RiskUtils.generateId(true);
                edit.putString("RiskManagerAG", appGuid);
                // commit writes synchronously, so the new GUID is saved before the manager uses
                // it.
                edit.commit();
            }
        } else {
            edit.putString("RiskManagerAG", appGuid);
            edit.commit();
        }
        riskManager.appGuid = appGuid;
        riskManager.sourceApp = 4;
        riskManager.sdkVersion = "2.16.0";
        // A blank or whitespace-only custom pairing id counts as missing and a new id is
        // generated. A custom id is trimmed, so "  abc " becomes "abc".
        if (pairingId == null || pairingId.trim().length() == 0) {
            pairingId = RiskUtils.generateId(false);
        } else {
            RiskUtils.log(3, "Using custom pairing id");
            pairingId = pairingId.trim();
        }
        riskManager.pairingId = pairingId;
        // Falls back to a fixed remote config location when no URL parameter was given.
        if (confUrl == null) {
            confUrl = "https://www.paypalobjects.com/webstatic/risk/dyson_config_android_v3.json";
        }
        try {
            riskManager.confUrl = confUrl;
            // The listener is created once per manager, so a later call skips location setup but
            // still cancels the timer below.
            if (riskManager.locationListener == null) {
                riskManager.locationListener = new LocationListenerImpl(riskManager);
                LocationManager locationManager = (LocationManager) riskManager.context.getSystemService("location");
                if (locationManager != null) {
                    Location location = null;
                    try {
                        List<String> providers = locationManager.getProviders(true);
                        // Enabled providers are tried from last to first, stopping at the first
                        // one with a last-known fix; if none has one, location stays null.
                        for (int size = providers.size() - 1; size >= 0 && location == null; size--) {
                            location = locationManager.getLastKnownLocation(providers.get(size));
                        }
                    } catch (RuntimeException unused) {
                        // no last known location available
                    }
                    // The manager receives the starting location, possibly null, before periodic
                    // updates are requested.
                    riskManager.onLocationChanged(location);
                    if (locationManager.isProviderEnabled("network")) {
                        // Network updates are requested at most once per 3600000 ms and only after
                        // a move of at least 10 metres.
                        locationManager.requestLocationUpdates("network", 3600000L, 10.0f, riskManager);
                    }
                }
            }
            // A timer left from an earlier setup is cancelled before initialize runs.
            Timer timer = riskManager.timer;
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception unused2) {
            // location updates are optional
        }
        // initialize runs only after the context, GUID, pairing id and URL fields above are
        // assigned.
        riskManager.initialize();
        Context context = riskManager.context;
        RiskConfig riskConfig = new RiskConfig();
        riskConfig.context = context;
        RiskUtils.log(3, "confIsUpdatable=" + Boolean.toString(!remoteConfigDisabled));
        JSONObject config;
        try {
            // A stored config is used only if it exists and its conf_version passes
            // isValidVersion. Otherwise an invalid stored copy is deleted and the defaults are
            // rebuilt.
            config = riskConfig.loadStored();
            if (config != null && RiskUtils.isValidVersion(config.optString("conf_version", ""))) {
                if (!remoteConfigDisabled) {
                    String configTime = "";
                    // CONFIG_TIME holds, as text, the time the stored config was saved. A missing
                    // or unreadable file leaves savedAt at 0, which makes the config look overdue
                    // at once.
                    File file = new File(context.getFilesDir(), "CONFIG_TIME");
                    try {
                        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                        byte[] bytes = new byte[(int) randomAccessFile.length()];
                        randomAccessFile.readFully(bytes);
                        randomAccessFile.close();
                        configTime = new String(bytes, "UTF-8");
                    } catch (IOException ignored) {
                        // keep the empty time
                    }
                    // Long.parseLong throws on non-numeric text, and that exception reaches the
                    // outer catch, which switches to the hardcoded config.
                    long savedAt = configTime.isEmpty() ? 0L : Long.parseLong(configTime);
                    // conf_refresh_time_interval is in seconds. For example, an interval of 60
                    // with savedAt 5000 gives refreshAt 65000 ms, and a refresh is scheduled once
                    // the clock passes that.
                    long refreshAt = config.optLong("conf_refresh_time_interval", 0L) * 1000L + savedAt;
                    if (System.currentTimeMillis() > refreshAt) {
                        RiskManager instance = RiskManager.getInstance();
                        instance.getClass();
                        // The refresh runs on a new Timer thread with no delay, so this method
                        // returns without waiting for it.
                        new Timer().schedule(new y_2(instance, 4), 0L);
                    }
                }
            } else {
                // Only an invalid stored config is deleted; a missing one has nothing to remove.
                if (config != null) {
                    riskConfig.deleteStored();
                }
                JSONObject defaults;
                try {
                    // The packaged defaults are an embedded Base64 JSON document; any decode or
                    // parse failure leads to the hardcoded config instead.
                    byte[] decoded = Base64.decode("eyAiY29uZl92ZXJzaW9uIjogIjMuMCIsImFzeW5jX3VwZGF0ZV90aW1lX2ludGVydmFsIjogMzYwMCwgImZvcmNlZF9mdWxsX3VwZGF0ZV90aW1lX2ludGVydmFsIjogMTgwMCwgImNvbmZfcmVmcmVzaF90aW1lX2ludGVydmFsIjogODY0MDAsICJhbmRyb2lkX2FwcHNfdG9fY2hlY2siOiBbICJjb20uZWJheS5jbGFzc2lmaWVkcy9jb20uZWJheS5hcHAuTWFpblRhYkFjdGl2aXR5IiwgImNvbS5lYmF5Lm1vYmlsZS9jb20uZWJheS5tb2JpbGUuYWN0aXZpdGllcy5lQmF5IiwgImNvbS5lYmF5LnJlZGxhc2VyL2NvbS5lYmF5LnJlZGxhc2VyLlNjYW5uZWRJdGVtc0FjdGl2aXR5IiwgImNvbS5taWxvLmFuZHJvaWQvY29tLm1pbG8uYW5kcm9pZC5hY3Rpdml0eS5Ib21lQWN0aXZpdHkiLCAiY29tLnBheXBhbC5hbmRyb2lkLnAycG1vYmlsZS9jb20ucGF5cGFsLmFuZHJvaWQucDJwbW9iaWxlLmFjdGl2aXR5LlNlbmRNb25leUFjdGl2aXR5IiwgImNvbS5yZW50L2NvbS5yZW50LmFjdGl2aXRpZXMuc2Vzc2lvbi5BY3Rpdml0eUhvbWUiLCAiY29tLnN0dWJodWIvY29tLnN0dWJodWIuQWJvdXQiLCAiY29tLnVsb2NhdGUvY29tLnVsb2NhdGUuYWN0aXZpdGllcy5TZXR0aW5ncyIsICJjb20ubm9zaHVmb3UuYW5kcm9pZC5zdS9jb20ubm9zaHVmb3UuYW5kcm9pZC5zdS5TdSIsICJzdGVyaWNzb24uYnVzeWJveC9zdGVyaWNzb24uYnVzeWJveC5BY3Rpdml0eS5NYWluQWN0aXZpdHkiLCAib3JnLnByb3h5ZHJvaWQvb3JnLnByb3h5ZHJvaWQuUHJveHlEcm9pZCIsICJjb20uYWVkLmRyb2lkdnBuL2NvbS5hZWQuZHJvaWR2cG4uTWFpbkdVSSIsICJuZXQub3BlbnZwbi5vcGVudnBuL25ldC5vcGVudnBuLm9wZW52cG4uT3BlblZQTkNsaWVudCIsICJjb20ucGhvbmVhcHBzOTkuYWFiaXByb3h5L2NvbS5waG9uZWFwcHM5OS5hYWJpcHJveHkuT3Jib3QiLCAiY29tLmV2YW5oZS5wcm94eW1hbmFnZXIucHJvL2NvbS5ldmFuaGUucHJveHltYW5hZ2VyLk1haW5BY3Rpdml0eSIsICJjb20uZXZhbmhlLnByb3h5bWFuYWdlci9jb20uZXZhbmhlLnByb3h5bWFuYWdlci5NYWluQWN0aXZpdHkiLCAiY29tLmFuZHJvbW8uZGV2MzA5MzYuYXBwNzYxOTgvY29tLmFuZHJvbW8uZGV2MzA5MzYuYXBwNzYxOTguQW5kcm9tb0Rhc2hib2FyZEFjdGl2aXR5IiwgImNvbS5tZ3JhbmphLmF1dG9wcm94eV9saXRlL2NvbS5tZ3JhbmphLmF1dG9wcm94eV9saXRlLlByb3h5TGlzdEFjdGl2aXR5IiwgImNvbS52cG5vbmVjbGljay5hbmRyb2lkL2NvbS52cG5vbmVjbGljay5hbmRyb2lkLk1haW5BY3Rpdml0eSIsICJuZXQuaGlkZW1hbi9uZXQuaGlkZW1hbi5TdGFydGVyQWN0aXZpdHkiLCAiY29tLmRvZW50ZXIuYW5kcm9pZC52cG4uZml2ZXZwbi9jb20uZG9lbnRlci5hbmRyb2lkLnZwbi5maXZldnBuLkZpdmVWcG4iLCAiY29tLnRpZ2VydnBucy5hbmRyb2lkL2NvbS50aWdlcnZwbnMuYW5kcm9pZC5NYWluQWN0aXZpdHkiLCAiY29tLnBhbmRhcG93LnZwbi9jb20ucGFuZGFwb3cudnBuLlBhbmRhUG93IiwgImNvbS5leHByZXNzdnBuLnZwbi9jb20uZXhwcmVzc3Zwbi52cG4uTWFpbkFjdGl2aXR5IiwgImNvbS5sb25kb250cnVzdG1lZGlhLnZwbi9jb20ubG9uZG9udHJ1c3RtZWRpYS52cG4uVnBuU2VydmljZUFjdGl2aXR5IiwgImZyLm1lbGVjb20uVlBOUFBUUC52MTAxL2ZyLm1lbGVjb20uVlBOUFBUUC52MTAxLlNwbGFzaFNjcmVlbiIsICJjb20uY2hlY2twb2ludC5WUE4vY29tLmNoZWNrcG9pbnQuVlBOLk1haW5IYW5kbGVyIiwgImNvbS50dW5uZWxiZWFyLmFuZHJvaWQvY29tLnR1bm5lbGJlYXIuYW5kcm9pZC5UYmVhck1haW5BY3Rpdml0eSIsICJkZS5ibGlua3Qub3BlbnZwbi9kZS5ibGlua3Qub3BlbnZwbi5NYWluQWN0aXZpdHkiLCAib3JnLmFqZWplLmZha2Vsb2NhdGlvbi9vcmcuYWplamUuZmFrZWxvY2F0aW9uLkZha2UiLCAiY29tLmxleGEuZmFrZWdwcy9jb20ubGV4YS5mYWtlZ3BzLlBpY2tQb2ludCIsICJjb20uZm9yZ290dGVucHJvamVjdHMubW9ja2xvY2F0aW9ucy9jb20uZm9yZ290dGVucHJvamVjdHMubW9ja2xvY2F0aW9ucy5NYWluIiwgImtyLndvb3QwcGlhLmdwcy9rci53b290MHBpYS5ncHMuQ2F0Y2hNZUlmVUNhbiIsICJjb20ubXkuZmFrZS5sb2NhdGlvbi9jb20ubXkuZmFrZS5sb2NhdGlvbi5jb20ubXkuZmFrZS5sb2NhdGlvbiIsICJqcC5uZXRhcnQuYXJzdGFsa2luZy9qcC5uZXRhcnQuYXJzdGFsa2luZy5NeVByZWZlcmVuY2VBY3Rpdml0eSIsICJsb2NhdGlvblBsYXkuR1BTQ2hlYXRGcmVlL2xvY2F0aW9uUGxheS5HUFNDaGVhdEZyZWUuQWN0aXZpdHlTbWFydExvY2F0aW9uIiwgIm9yZy5nb29kZXYubGF0aXR1ZGUvb3JnLmdvb2Rldi5sYXRpdHVkZS5MYXRpdHVkZUFjdGl2aXR5IiwgImNvbS5zY2hlZmZzYmxlbmQuZGV2aWNlc3Bvb2YvY29tLnNjaGVmZnNibGVuZC5kZXZpY2VzcG9vZi5EZXZpY2VTcG9vZkFjdGl2aXR5IiwgImNvbS5wcm94eUJyb3dzZXIvY29tLnByb3h5QnJvd3Nlci5OZXdQcm94eUJyb3dzZXJBY3Rpdml0eSIsICJjb20uaWNlY29sZGFwcHMucHJveHlzZXJ2ZXJwcm8vY29tLmljZWNvbGRhcHBzLnByb3h5c2VydmVycHJvLnZpZXdTdGFydCIsICJob3RzcG90c2hpZWxkLmFuZHJvaWQudnBuL2NvbS5hbmNob3JmcmVlLnVpLkhvdFNwb3RTaGllbGQiLCAiY29tLmRvZW50ZXIub25ldnBuL2NvbS5kb2VudGVyLm9uZXZwbi5WcG5TZXR0aW5ncyIsICJjb20ueWVzdnBuLmVuL2NvbS55ZXN2cG4uTWFpblRhYiIsICJjb20ub2ZmaWNld3l6ZS5wbHV0b3Zwbi9jb20ub2ZmaWNld3l6ZS5wbHV0b3Zwbi5Ib21lQWN0aXZpdHkiLCAib3JnLmFqZWplLmxvY2F0aW9uc3Bvb2ZlcnByby9vcmcuYWplamUubG9jYXRpb25zcG9vZmVycHJvLkZha2UiLCAibG9jYXRpb25QbGF5LkdQU0NoZWF0L2xvY2F0aW9uUGxheS5HUFNDaGVhdC5BY3Rpdml0eVNtYXJ0TG9jYXRpb24iIF0sICJsb2NhdGlvbl9taW5fYWNjdXJhY3kiOiA1MDAsICJsb2NhdGlvbl9tYXhfY2FjaGVfYWdlIjogMTgwMCwgInNlbmRfb25fYXBwX3N0YXJ0IjogMSwgImVuZHBvaW50X3VybCI6ICJodHRwczovL3N2Y3MucGF5cGFsLmNvbS9BY2Nlc3NDb250cm9sL0xvZ1Jpc2tNZXRhZGF0YSIsICJpbnRlcm5hbF9jYWNoZV9tYXhfYWdlIjogMzAsICJjb21wX3RpbWVvdXQiOiA2MDAgfQ==",
                            0);
                    defaults = new JSONObject(new String(decoded, "UTF-8"));
                } catch (Exception e1) {
                    RiskUtils.logError("Read default config file exception.", e1);
                    defaults = null;
                }
                if (defaults == null) {
                    Log.e("o", "default Configuration loading failed,Using hardcoded config");
                    config = RiskConfig.hardcodedConfig();
                } else {
                    String prdcPath;
                    try {
                        // The optional prdc entry in the application's manifest metadata names a
                        // file whose keys override the defaults. A missing metadata bundle or
                        // package lookup failure is treated as no prdc.
                        BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        if (metaData != null) {
                            prdcPath = metaData.getString("prdc");
                        } else {
                            prdcPath = null;
                        }
                    } catch (PackageManager.NameNotFoundException unused3) {
                        prdcPath = null;
                    }
                    // Without prdc the defaults are used as they are, and a remote fetch is
                    // scheduled unless remote config is disabled. With prdc, no fetch is scheduled
                    // here.
                    if (prdcPath == null) {
                        if (!remoteConfigDisabled) {
                            RiskManager instance = RiskManager.getInstance();
                            instance.getClass();
                            new Timer().schedule(new y_2(instance, 4), 0L);
                        }
                        RiskUtils.log(3, "prdc field not configured, using default config");
                    } else {
                        RiskUtils.log(3, "prdc field is configured, loading path:".concat(prdcPath));
                        JSONObject prdcConfig = null;
                        try {
                            prdcConfig = new JSONObject(RiskUtils.readFile(context, prdcPath));
                        } catch (Exception e2) {
                            RiskUtils.logError("Error while loading prdc Config ".concat(prdcPath), e2);
                        }

                        if (prdcConfig == null) {
                            RiskUtils.log(6, "prdc Configuration loading failed, using default config");
                        } else {
                            JSONObject merged = null;
                            try {
                                // Each prdc key is written into defaults in place, replacing or
                                // adding a value. merged only decides which message is logged,
                                // because config is set to defaults in every case.
                                Iterator<String> keys = prdcConfig.keys();
                                while (keys.hasNext()) {
                                    String next = keys.next();
                                    defaults.put(next, prdcConfig.get(next));
                                }
                                merged = defaults;
                            } catch (Exception e3) {
                                RiskUtils.logError("Error encountered while applying prdc Config", e3);
                            }
                            if (merged != null) {
                                RiskUtils.log(3, "prdc configuration loaded successfully");
                            } else {
                                RiskUtils.log(6, "applying prdc Configuration failed, using default config");
                            }
                        }
                    }
                    config = defaults;
                }
            }
        } catch (Exception e4) {
            // Any exception while loading, including a bad CONFIG_TIME number, ends here with the
            // hardcoded config.
            RiskUtils.logError("Severe Error while loading config, using hard code version", e4);
            config = RiskConfig.hardcodedConfig();
        }
        // Every branch above assigns config, so applyConfig always receives a RiskConfig with a
        // config attached.
        riskConfig.config = config;
        if (RiskUtils.debug) {
            config.toString();
        }
        riskManager.applyConfig(riskConfig);
        // Returns the pairing id chosen earlier, whether custom or generated.
        return riskManager.pairingId;
    }

    /**
     * Throws a RuntimeException naming every required activity that this package's manifest does
     * not declare. Names must match ActivityInfo.name exactly, which means fully qualified class
     * names. If the package lookup fails, the error is logged and the check passes.
     */
    public void checkRequiredActivities(List list) {
        Activity activity = (Activity) this.delegate;
        try {
            HashSet hashSet = new HashSet(list);
            // Flag 1 asks the package manager to include the declared activities in the returned
            // info.
            ActivityInfo[] activityInfoArr = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 1).activities;
            // activities is null when the manifest declares none, and then every required name
            // stays in the set and is reported.
            if (activityInfoArr != null) {
                int length = activityInfoArr.length;
                for (int i = 0; i < length; i++) {
                    hashSet.remove(activityInfoArr[i].name);
                }
            }
            if (!hashSet.isEmpty()) {
                throw new RuntimeException("Missing required activities in manifest:" + hashSet);
            }
        } catch (PackageManager.NameNotFoundException e) {
            u8_2.i(e.getMessage(), "Exception loading manifest");
        }
    }

    /**
     * Kind 9. From API 30 the delegate is a WindowInsetsHelper bound to the view; earlier it is a
     * PaymentHolder. Both are built with the same second argument.
     */
    public TaggedAdapter(View view) {
        kind = 9;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(view, 5);
            windowInsetsHelper.view = view;
            delegate = windowInsetsHelper;
        } else {
            delegate = new PaymentHolder(view, 5);
        }
    }

    /**
     * Handles binary element payloads for the Matroska reader. Block ids 161 and 163 go through
     * the state machine in state.blockState: 0 reads the track number, 1 reads the timecode, flags
     * and lacing into the sample size table, and 2 writes samples. Other ids copy a payload into
     * the current track or the seek state, and 165 keeps extra data for the block in progress.
     */
    public void parseBlockData(int id, int contentSize, ExtractorInput input) throws ParserException {
        MatroskaReaderState state = (MatroskaReaderState) this.delegate;
        BlockHeader blockHeader = state.varintReader;
        SparseArray<TrackData> sparseArray = state.tracks;
        ParsableByteArray scratch = state.scratch;
        ParsableByteArray readBlockHeader = state.blockHeaderScratch;
        // Both block ids share the header parsing; they differ in how the sample flag is set and
        // in how samples are written.
        if (id == 161 || id == 163) {
            if (state.blockState == 0) {
                // The track number is a variable-length integer of at most 8 bytes. Its byte
                // length is kept because every later size calculation subtracts it from
                // contentSize.
                state.blockTrackNumber = (int) blockHeader.readUnsignedVarint(input, false, true, 8);
                state.blockTrackNumberLength = blockHeader.lastLength;
                // The duration is reset to a fixed sentinel for each new block, so a value from an
                // earlier block is never reused.
                state.blockDurationUs = -9223372036854775807L;
                state.blockState = 1;
                // The header scratch restarts at length zero so readScratch fills it from the
                // first header byte.
                readBlockHeader.reset(0);
            }
            TrackData trackData = sparseArray.get(state.blockTrackNumber);
            // Blocks for tracks missing from the track map are skipped whole, meaning contentSize
            // minus the track-number bytes already consumed, and the state returns to 0.
            if (trackData == null) {
                input.skipFully(contentSize - state.blockTrackNumberLength);
                state.blockState = 0;
                return;
            }
            // Throws NullPointerException at once if the track has no output yet.
            trackData.output.getClass();
            if (state.blockState == 1) {
                // Reads two timecode bytes and the flags byte into the header scratch.
                state.readScratch(input, 3);
                // Lacing is taken from bits 1 and 2 of the flags byte: flags 0x06 give 3, 0x02
                // give 1, and 0x00 give 0.
                int lacing = (readBlockHeader.data[2] & 6) >> 1;
                if (lacing == 0) {
                    // no lacing: the block holds a single sample
                    state.blockSampleCount = 1;
                    int[] sizes = state.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        // The size array is reused across blocks and grows to the larger of double
                        // its length or the needed count, so reallocation is rare.
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    state.blockSampleSizes = sizes;
                    // The single sample fills what is left after the track number and the three
                    // header bytes; contentSize 100 with a 1-byte track number gives 96.
                    sizes[0] = contentSize - state.blockTrackNumberLength - 3;
                } else {
                    state.readScratch(input, 4);
                    // The fourth header byte holds the sample count minus one, so 0 means one
                    // sample and 255 means 256.
                    int blockSize = (readBlockHeader.data[3] & 255) + 1;
                    state.blockSampleCount = blockSize;
                    int[] sizes = state.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[blockSize];
                    } else if (sizes.length < blockSize) {
                        sizes = new int[Math.max(sizes.length * 2, blockSize)];
                    }
                    state.blockSampleSizes = sizes;
                    if (lacing == 2) {
                        // fixed-size lacing
                        int laceSize = contentSize - state.blockTrackNumberLength - 4;
                        int count = state.blockSampleCount;
                        Arrays.fill(sizes, 0, count, laceSize / count);
                    } else if (lacing == 1) {
                        // Xiph lacing: sizes are sums of bytes, ended by a byte below 255
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        // headerSize counts the header bytes read so far and grows by one for each
                        // lace byte; only the last sample's size is derived from what remains.
                        while (true) {
                            int lastIndex = state.blockSampleCount - 1;
                            int[] sampleSizes = state.blockSampleSizes;
                            if (sampleIndex >= lastIndex) {
                                // The last size is the block bytes left after the track number,
                                // the header and all earlier samples.
                                sampleSizes[lastIndex] = contentSize - state.blockTrackNumberLength - headerSize - totalSize;
                                break;
                            }
                            sampleSizes[sampleIndex] = 0;
                            while (true) {
                                int nextHeaderSize = headerSize + 1;
                                state.readScratch(input, nextHeaderSize);
                                int laceByte = readBlockHeader.data[headerSize] & 255;
                                // For example, lace bytes 255, 255, 10 give a size of 520 and use
                                // three header bytes.
                                int size = state.blockSampleSizes[sampleIndex] += laceByte;
                                headerSize = nextHeaderSize;
                                if (laceByte != 255) {
                                    totalSize += size;
                                    sampleIndex++;
                                    break;
                                }
                            }
                        }
                    } else if (lacing == 3) {
                        // EBML lacing: the first size is a varint, the others are signed differences
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        while (true) {
                            int lastIndex = state.blockSampleCount - 1;
                            int[] sampleSizes = state.blockSampleSizes;
                            if (sampleIndex >= lastIndex) {
                                sampleSizes[lastIndex] = contentSize - state.blockTrackNumberLength - headerSize - totalSize;
                                break;
                            }
                            sampleSizes[sampleIndex] = 0;
                            int readPosition = headerSize + 1;
                            state.readScratch(input, readPosition);
                            // A zero first byte has no set marker bit, so the varint length cannot
                            // be found.
                            if (readBlockHeader.data[headerSize] == 0) {
                                throw ParserException.createMalformed(null, "No valid varint length mask found");
                            }
                            int lengthIndex = 0;
                            int varintEnd;
                            long value;
                            while (true) {
                                if (lengthIndex >= 8) {
                                    value = 0L;
                                    varintEnd = readPosition;
                                    break;
                                }
                                // The position of the first set bit gives the varint length: a
                                // marker in bit 7 means one byte, bit 6 means two bytes, and so on
                                // up to eight.
                                int mask = 1 << (7 - lengthIndex);
                                if ((readBlockHeader.data[headerSize] & mask) == 0) {
                                    lengthIndex++;
                                    continue;
                                }
                                varintEnd = readPosition + lengthIndex;
                                state.readScratch(input, varintEnd);
                                // The marker bit is masked off the first byte and the following
                                // bytes are appended big-endian, so 0x81 reads as 1 and 0x40 0x05
                                // reads as 5.
                                value = readBlockHeader.data[headerSize] & 255 & ~mask;
                                for (; readPosition < varintEnd; readPosition++) {
                                    value = (value << 8) | (readBlockHeader.data[readPosition] & 255);
                                }
                                if (sampleIndex > 0) {
                                    // Sizes after the first are signed differences: subtracting
                                    // 2^(7n-1)-1 recentres the unsigned value, so a one-byte 0xBF
                                    // (63) becomes 0 and 0x80 (0) becomes -63.
                                    value -= (1L << (lengthIndex * 7 + 6)) - 1L;
                                }
                                break;
                            }
                            // Values that do not fit in an int are rejected before narrowing.
                            if (value < -2147483648L || value > 2147483647L) {
                                throw ParserException.createMalformed(null, "EBML lacing sample size out of range.");
                            }
                            int size = (int) value;
                            int[] currentSizes = state.blockSampleSizes;
                            if (sampleIndex != 0) {
                                // Each later size is the previous size plus the signed difference,
                                // so a first size of 100 followed by -10 gives 90.
                                size += currentSizes[sampleIndex - 1];
                            }
                            currentSizes[sampleIndex] = size;
                            totalSize += size;
                            sampleIndex++;
                            // The next lace size starts right after this varint.
                            headerSize = varintEnd;
                        }
                    } else {
                        throw ParserException.createMalformed(null, "Unexpected lacing value: " + lacing);
                    }
                }
                byte[] header = readBlockHeader.data;
                int timecodeHigh = header[0] << 8;
                // The block timecode is a signed 16-bit offset from the cluster: the high byte
                // keeps its sign, so bytes 0xFF 0xFE give -2.
                int timecode = header[1] & 255 | timecodeHigh;
                long clusterTimecode = state.clusterTimecodeUs;
                // The absolute time in microseconds is the scaled offset plus the cluster time
                // that parseIntegerElement stored.
                state.blockTimeUs = state.scaleTimecodeToUs(timecode) + clusterTimecode;
                // Samples get flag 1 when the track type is 2 or, for id 163, when the top bit of
                // the flags byte is set. Id 161 blocks on other track types get 0.
                state.blockFlags = trackData.type != 2 && (id != 163 || (readBlockHeader.data[2] & 128) != 128) ? 0 : 1;
                state.blockState = 2;
                state.blockSampleIndex = 0;
            }
            // Id 163 writes and commits each sample at once. Each sample's time adds its index
            // times the track's default duration, converted from nanoseconds to microseconds:
            // index 2 with 20000000 ns adds 40000 µs.
            if (id == 163) {
                while (true) {
                    int sampleIndex = state.blockSampleIndex;
                    if (sampleIndex >= state.blockSampleCount) {
                        break;
                    }
                    int sampleSize = state.writeSampleData(input, trackData, state.blockSampleSizes[sampleIndex], false);
                    long blockTime = state.blockTimeUs;
                    state.commitSampleToOutput(trackData, state.blockSampleIndex * trackData.defaultSampleDurationNs / 1000 + blockTime, state.blockFlags, sampleSize, 0);
                    state.blockSampleIndex++;
                }
                // Returning to state 0 makes the next block start by reading its track number.
                state.blockState = 0;
                return;
            }
            // Id 161 only writes sample data and stores each written size back in place. It leaves
            // blockState at 2, so a following id 165 element is still read for this block.
            while (true) {
                int sampleIndex = state.blockSampleIndex;
                if (sampleIndex >= state.blockSampleCount) {
                    return;
                }
                int[] sampleSizes = state.blockSampleSizes;
                sampleSizes[sampleIndex] = state.writeSampleData(input, trackData, sampleSizes[sampleIndex], true);
                state.blockSampleIndex++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    // Any id not handled here is reported as malformed.
                                    throw ParserException.createMalformed(null, "Unexpected id: " + id);
                                }
                                state.assertInTrackEntry(id);
                                // Projection data, like codec private data and stripped bytes
                                // below, is copied whole into a new array of contentSize bytes.
                                state.currentTrack.projectionData = new byte[contentSize];
                                input.readFully(state.currentTrack.projectionData, 0, contentSize);
                                return;
                            }
                            state.assertInTrackEntry(id);
                            state.currentTrack.codecPrivate = new byte[contentSize];
                            input.readFully(state.currentTrack.codecPrivate, 0, contentSize);
                            return;
                        }
                        // The seek id is right-aligned in a zeroed 4-byte buffer, so a 2-byte
                        // payload 0x12 0x34 reads as 0x1234.
                        Arrays.fill(scratch.data, (byte) 0);
                        input.readFully(scratch.data, 4 - contentSize, contentSize);
                        scratch.setPosition(0);
                        state.seekEntryId = (int) scratch.readUnsignedInt();
                        return;
                    }
                    // The key id becomes the current track's crypto data, built with fixed values
                    // for the other fields.
                    byte[] keyId = new byte[contentSize];
                    input.readFully(keyId, 0, contentSize);
                    state.assertInTrackEntry(id);
                    state.currentTrack.cryptoData = new KeyInfo(1, keyId, 0, 0);
                    return;
                }
                state.assertInTrackEntry(id);
                state.currentTrack.sampleStrippedBytes = new byte[contentSize];
                input.readFully(state.currentTrack.sampleStrippedBytes, 0, contentSize);
                return;
            }
            state.assertInTrackEntry(id);
            TrackData track = state.currentTrack;
            int addIdType = track.blockAddIdType;
            // Extra data is kept only for two block-add type values; other types are skipped
            // without allocating.
            if (addIdType != 1685485123 && addIdType != 1685480259) {
                input.skipFully(contentSize);
                return;
            }
            track.blockAddIdExtraData = new byte[contentSize];
            input.readFully(track.blockAddIdExtraData, 0, contentSize);
            return;
        }
        // Additional data is read only while a block sits in state 2. For additional id 4 on a
        // V_VP9 track the bytes go into blockAdditionalData; otherwise they are skipped.
        if (state.blockState == 2) {
            TrackData track = sparseArray.get(state.blockTrackNumber);
            int additionalId = state.blockAdditionalId;
            ParsableByteArray sampleStrippedBytes = state.blockAdditionalData;
            if (additionalId == 4 && "V_VP9".equals(track.codecId)) {
                sampleStrippedBytes.reset(contentSize);
                input.readFully(sampleStrippedBytes.data, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
        }
    }

    /**
     * A failed task logs its cause and passes the fixed string NO_RECAPTCHA to the wrapper instead
     * of a token; a successful task passes its String result. checkNotNull throws if a failed task
     * carries no exception.
     */
    @Override
    public Object then(Task task) {
        f_2 wrapper = (f_2) this.delegate;
        if (!task.isSuccessful()) {
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.");
            return wrapper.s("NO_RECAPTCHA");
        }
        return wrapper.s((String) task.getResult());
    }

    @Override
    public String toString() {
        // Only kind 8 prints its wrapped ContentInfo; every other kind uses the default Object
        // form.
        switch (this.kind) {
            case 8:
                return "ContentInfoCompat{" + this.delegate + "}";
            default:
                return super.toString();
        }
    }

    /**
     * marker only selects this overload. Kind 26 leaves delegate null, and every other kind gets a
     * new FactoryHolder.
     */
    public TaggedAdapter(byte marker, int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.delegate = null;
                return;
            default:
                FactoryHolder holder = new FactoryHolder(29);
                this.delegate = holder;
                return;
        }
    }

    /**
     * Rejects null before storing it, so the ContentInfo forwarding methods always have a target
     * on kind 8.
     */
    public TaggedAdapter(ContentInfo info) {
        kind = 8;
        Objects.requireNonNull(info);
        delegate = info;
    }

    /**
     * From API 25 the delegate is a ClipDataCompat, and earlier a CallbackHolder; both receive the
     * same three values.
     */
    public TaggedAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 19;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            delegate = new ClipDataCompat(contentUri, description, linkUri);
        } else {
            delegate = new CallbackHolder(contentUri, description, linkUri, 21);
        }
    }

    public TaggedAdapter(AudioConfig audioAttributes) {
        this.kind = 25;
        // Builds media-usage attributes with unknown content type and no flags; the capture policy
        // is added only from API 29 and automatic spatialisation only from API 32.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
        }
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
        }
        this.delegate = builder.build();
    }

    /**
     * Stores any delegate with the given kind; the caller must make them match the interface
     * methods it will call.
     */
    public TaggedAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 18 wraps the int in a new ResultHolder.
     */
    public TaggedAdapter(int allCores) {
        kind = 18;
        delegate = new ResultHolder(allCores);
    }

    /**
     * Leaves delegate null; marker only selects this overload.
     */
    public TaggedAdapter(int kind, char marker) {
        this.kind = kind;
    }

    /**
     * Kind 21 builds a ConfigLoader from the client and callback.
     */
    public TaggedAdapter(ClientHolder client, CallbackHolder callback) {
        kind = 21;
        delegate = new ConfigLoader(client, callback);
    }

    /**
     * Applies one unsigned integer element to the reader state. Ids that describe the current
     * track call assertInTrackEntry first, and cue ids call assertInCues. Version and encoding ids
     * accept only the supported value and throw ParserException otherwise. Ids not listed are
     * ignored.
     */
    public void parseIntegerElement(int id, long value) throws ParserException {
        MatroskaReaderState state = (MatroskaReaderState) this.delegate;
        if (id == 20529) {
            if (value != 0L) {
                throw ParserException.createMalformed(null, "ContentEncodingOrder " + value + " not supported");
            }
            return;
        }
        if (id == 20530) {
            if (value != 1L) {
                throw ParserException.createMalformed(null, "ContentEncodingScope " + value + " not supported");
            }
            return;
        }
        switch (id) {
            case 131:
                state.assertInTrackEntry(id);
                state.currentTrack.type = (int) value;
                return;
            case 136:
                state.assertInTrackEntry(id);
                state.currentTrack.flagDefault = value == 1L;
                return;
            case 155:
                // Block duration, like cue and cluster times, is converted with scaleTimecodeToUs,
                // so it depends on the timecodeScale held when the element arrives.
                state.blockDurationUs = state.scaleTimecodeToUs(value);
                return;
            case 159:
                state.assertInTrackEntry(id);
                state.currentTrack.channelCount = (int) value;
                return;
            case 176:
                state.assertInTrackEntry(id);
                state.currentTrack.width = (int) value;
                return;
            case 179:
                state.assertInCues(id);
                // Cue times are appended in arrival order, in microseconds.
                state.cueTimesUs.add(state.scaleTimecodeToUs(value));
                return;
            case 186:
                state.assertInTrackEntry(id);
                state.currentTrack.height = (int) value;
                return;
            case 215:
                state.assertInTrackEntry(id);
                state.currentTrack.number = (int) value;
                return;
            case 231:
                state.clusterTimecodeUs = state.scaleTimecodeToUs(value);
                return;
            case 238:
                state.blockAdditionalId = (int) value;
                return;
            case 241:
                // only the first cluster position of a cue point is kept
                if (!state.cuePositionSeen) {
                    state.assertInCues(id);
                    state.cueClusterPositions.add(value);
                    state.cuePositionSeen = true;
                }
                return;
            case 251:
                // Only the presence of the element matters; its value is ignored.
                state.blockHasReferenceBlock = true;
                return;
            case 16871:
                state.assertInTrackEntry(id);
                state.currentTrack.blockAddIdType = (int) value;
                return;
            case 16980:
                if (value != 3L) {
                    throw ParserException.createMalformed(null, "ContentCompAlgo " + value + " not supported");
                }
                return;
            case 17029:
                // Only doc type read versions 1 and 2 are accepted.
                if (value < 1L || value > 2L) {
                    throw ParserException.createMalformed(null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value != 1L) {
                    throw ParserException.createMalformed(null, "EBMLReadVersion " + value + " not supported");
                }
                return;
            case 18401:
                if (value != 5L) {
                    throw ParserException.createMalformed(null, "ContentEncAlgo " + value + " not supported");
                }
                return;
            case 18408:
                if (value != 1L) {
                    throw ParserException.createMalformed(null, "AESSettingsCipherMode " + value + " not supported");
                }
                return;
            case 21420:
                // Seek positions are relative to the segment content, so its start is added: 500
                // with segment content at 40 gives 540.
                state.seekEntryPosition = value + state.segmentContentPosition;
                return;
            case 21432: {
                int mode = (int) value;
                state.assertInTrackEntry(id);
                // Stereo modes are remapped: 0 stays 0, 1 becomes 2, 3 becomes 1 and 15 becomes 3.
                // Other values leave the field unchanged.
                if (mode == 0) {
                    state.currentTrack.stereoMode = 0;
                } else if (mode == 1) {
                    state.currentTrack.stereoMode = 2;
                } else if (mode == 3) {
                    state.currentTrack.stereoMode = 1;
                } else if (mode == 15) {
                    state.currentTrack.stereoMode = 3;
                }
                return;
            }
            case 21680:
                state.assertInTrackEntry(id);
                state.currentTrack.displayWidth = (int) value;
                return;
            case 21682:
                state.assertInTrackEntry(id);
                state.currentTrack.displayUnit = (int) value;
                return;
            case 21690:
                state.assertInTrackEntry(id);
                state.currentTrack.displayHeight = (int) value;
                return;
            case 21930:
                state.assertInTrackEntry(id);
                state.currentTrack.flagForced = value == 1L;
                return;
            case 21938: {
                state.assertInTrackEntry(id);
                TrackData track = state.currentTrack;
                // A bits-per-channel value alone is enough to mark the track as having color info.
                track.hasColorInfo = true;
                track.bitsPerChannel = (int) value;
                return;
            }
            case 21998:
                state.assertInTrackEntry(id);
                state.currentTrack.maxBlockAdditionId = (int) value;
                return;
            case 22186:
                state.assertInTrackEntry(id);
                state.currentTrack.codecDelayNs = value;
                return;
            case 22203:
                state.assertInTrackEntry(id);
                state.currentTrack.seekPreRollNs = value;
                return;
            case 25188:
                state.assertInTrackEntry(id);
                state.currentTrack.audioBitDepth = (int) value;
                return;
            case 30114:
                state.blockGroupDiscardPaddingNs = value;
                return;
            case 30321: {
                state.assertInTrackEntry(id);
                int projection = (int) value;
                // Only values 0 to 3 are copied; any other value leaves projectionType unchanged.
                if (projection == 0) {
                    state.currentTrack.projectionType = 0;
                } else if (projection == 1) {
                    state.currentTrack.projectionType = 1;
                } else if (projection == 2) {
                    state.currentTrack.projectionType = 2;
                } else if (projection == 3) {
                    state.currentTrack.projectionType = 3;
                }
                return;
            }
            case 2352003:
                state.assertInTrackEntry(id);
                // Kept in nanoseconds; parseBlockData multiplies it by the sample index and
                // divides by 1000 to get microsecond offsets.
                state.currentTrack.defaultSampleDurationNs = (int) value;
                return;
            case 2807729:
                // Later timecode conversions through scaleTimecodeToUs use this value.
                state.timecodeScale = value;
                return;
            case 21945: {
                state.assertInTrackEntry(id);
                int range = (int) value;
                // Range values 1 and 2 swap into the track's own numbering; any other value leaves
                // colorRange unchanged.
                if (range == 1) {
                    state.currentTrack.colorRange = 2;
                } else if (range == 2) {
                    state.currentTrack.colorRange = 1;
                }
                return;
            }
            case 21946: {
                state.assertInTrackEntry(id);
                // A result of -1 from mapTransfer leaves colorTransfer unchanged.
                int transfer = ContentEncodingMapper.mapTransfer((int) value);
                if (transfer != -1) {
                    state.currentTrack.colorTransfer = transfer;
                }
                return;
            }
            case 21947: {
                state.assertInTrackEntry(id);
                // Primaries mark the track as having color info even when the value cannot be
                // mapped.
                state.currentTrack.hasColorInfo = true;
                int colorSpace = ContentEncodingMapper.mapPrimaries((int) value);
                if (colorSpace != -1) {
                    state.currentTrack.colorSpace = colorSpace;
                }
                return;
            }
            case 21948:
                state.assertInTrackEntry(id);
                state.currentTrack.maxContentLuminance = (int) value;
                return;
            case 21949:
                state.assertInTrackEntry(id);
                state.currentTrack.maxFrameAverageLuminance = (int) value;
                return;
            // Unlisted ids are ignored without error, unlike parseBlockData, which throws on ids
            // it does not know.
            default:
                break;
        }
    }
}
