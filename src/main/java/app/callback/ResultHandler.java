/*
 * Adapts many callback interfaces onto one object whose int kind picks the concrete type that
 * target is cast to and which branch runs. Network-result callbacks (login, response, list and
 * data results, start) update an activity's views, dismiss progress dialogs, write preferences or
 * start ad loading, but only while the activity is not finishing. The other methods forward to a
 * MediaCodec, ContentProviderClient, ParcelFileDescriptor, InputStream, AtomicLong or
 * PreferenceStore held in target. The constructor used fixes kind and target, so each callback
 * must be invoked on an instance built with the matching kind and target type, or its cast throws
 * ClassCastException.
 */
package app.callback;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.LauncherTask;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.theme.ThemeEngine;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import holder.RequestHolder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import codec.CodecCallback;

import app.listeners.VisitStoreAdListener;
import app.listeners.WindowInsetsListener;
import app.ads.AdMobInterstitialCallback;
import app.ads.AppLovinInterstitial;
import app.ads.StartAppInterstitial;
import app.ads.UnityLoadListener;
import app.adapters.TaggedAdapter;
import adapter.PostAdapter;
import app.records.MixedTuple10;
import prefs.PreferenceStore;
import prefs.PrefProvider;
import dialogs.DialogHelper;
import actions.ClickAction;
import api.ApiClient;
import config.AppConfig;
import util.BundleFactory;
import image.StringUtils;
import media.CategoryHolder;
import media.MediaIds;
import media.TrackFormat;
import callback.LoadCallback;
import callback.ApiResultCallback;
import listener.LoginCallback;
import app.listener.LoadListener;
import adlisteners.YandexAdListener;
import graph.ComponentGraph;
import provider.CachedProvider;
import provider.Providers;
import factory.ComponentFactory;
import analytics.AnalyticsConnector;
import events.EventSource;
import handlers.EventHandler;
import session.SessionEvent;
import session.SessionHelper;
import session.SessionHolder;
import lifecycle.SessionHandler;
import stream.StreamProvider;
import metrics.Recorder;
import subscription.EventSubscriber;
import crypto.CryptoData;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;
import lantevik.classified.activity.CategoryActivity;
import lantevik.classified.activity.FilterActivity;
import lantevik.classified.activity.LauncherActivity;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.ProfileEditActivity;
import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.VisitStoreActivity;
import lantevik.classified.activity.payment.BankPayActivity;
import lantevik.classified.activity.post.AddPostActivity;

public final class ResultHandler implements CodecCallback, LoadCallback, ApiResultCallback, LoginCallback, LoadListener, StreamProvider, org.chromium.net.c_2, Recorder, SessionHandler, EventSubscriber {

    /**
     * Chooses the branch in onResponse, onStart and onDataResult; for example 8 means target is a
     * LauncherActivity and 26 an AddPostActivity. Each constructor sets it once.
     */
    public final int kind;

    /**
     * Object that each callback casts and acts on; its type depends on the constructor and kind.
     * takeStream resets it to null after handing it out.
     */
    public Object target;

    /**
     * Handles a sign-in reply for a SignInActivity target and does nothing if the activity is
     * finishing. A status of "1" stores the user with the typed email and password and the
     * remember-me choice, then sets three flags; any other status only shows the server message.
     */
    @Override
    public final void onLoginResult(String success, String status, String message, String id, String name, String email, String mobile, String address, String countryCode, String paymentStatus, String expiryDate) {
        SignInActivity activity = (SignInActivity) target;
        if (!activity.isFinishing()) {
            activity.progressDialog.dismiss();
            // A success value other than "1" shows a connection error, and processing then
            // continues to the status check.
            if(!success.equals("1")){
                Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
            }
            if (status.equals("1")) {
                activity.prefsManager.saveUser(id, name, mobile, activity.emailEdit.getText().toString(), email, address, "", activity.rememberMeCheckBox.isChecked(), activity.passwordEdit.getText().toString(),
                        "Normal", countryCode, paymentStatus, expiryDate);
                // Each flag is a separate put and apply on the store's editor; apply updates the
                // in-memory preferences at once and writes to disk asynchronously, so firstopen
                // false, islogged true and autologin true are visible right away.
                SharedPreferences.Editor editor = activity.prefsManager.editor;
                editor.putBoolean("firstopen", false);
                editor.apply();
                editor = activity.prefsManager.editor;
                editor.putBoolean("islogged", true);
                editor.apply();
                editor = activity.prefsManager.editor;
                editor.putBoolean("autologin", true);
                editor.apply();

                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                // A sign-in started from inside the app returns to its caller; any other
                // "from" value opens the main screen.
                if(activity.from.equals("app")) {
                    activity.finish();
                } else {
                    activity.navigateToMain();
                }

            } else {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Dispatches a success/status/message reply on kind. Each activity branch first checks
     * isFinishing so the views of a closing screen are left alone; success other than "1" means
     * the request failed, while status carries the server's verdict.
     */
    @Override
    public final void onResponse(String success, String status, String message) {
        switch (kind) {
            case 8:
                LauncherActivity launcherActivity = (LauncherActivity) target;
                if (!launcherActivity.isFinishing()) {
                    launcherActivity.progressBar.setVisibility(View.GONE);
                    if (!success.equals("1")) {
                        launcherActivity.showErrorDialog(launcherActivity.getString(R.string.err_server), message);
                        return;
                    }

                    // Status -1 or -2 stops startup with an unauthorized-access dialog; any other
                    // status initialises the database and runs a LauncherTask that receives the
                    // activity for both arguments.
                    if (status.equals("-1") || status.equals("-2")) {
                        launcherActivity.showErrorDialog(launcherActivity.getString(R.string.err_unauthorized_access), message);
                    } else {
                        launcherActivity.database.init();
                        new LauncherTask(launcherActivity, launcherActivity).execute();
                    }
                }
                break;
            case 9:
                MainActivity mainActivity = (MainActivity) target;
                // A failed reply changes nothing here; on success the API and database are
                // initialised before any interstitial is requested.
                if (!mainActivity.isFinishing() && success.equals("1")) {
                    mainActivity.api.initialize();
                    mainActivity.database.init();
                    // Interstitials load only when ads and post-list interstitials are on; an
                    // adNetwork value not listed here loads none.
                    if (AppConfig.isAdsEnabled && AppConfig.isInterstitialPostList) {
                        switch (AppConfig.adNetwork) {
                            case "yandex":
                                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(mainActivity);
                                interstitialAdLoader.setAdLoadListener(new YandexAdListener());
                                interstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(AppConfig.yandexInterstitialId).build());
                                break;
                            case "admob":
                                // The extras bundle sets "npa" to "1", which asks the AdMob
                                // adapter for non-personalised ads.
                                Bundle extras = BundleFactory.of("npa", "1");
                                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                InterstitialAd.load(mainActivity.getApplicationContext(), AppConfig.interstitialAdId, adRequest, new AdMobInterstitialCallback());
                                break;
                            case "unity":
                                UnityAds.load(AppConfig.unityInterstitialId, new UnityLoadListener());
                                break;
                            case "applovin":
                                // The interstitial held in the static field is destroyed before a
                                // new one replaces it, so only one instance is kept at a time.
                                if (AppLovinInterstitial.interstitial != null) {
                                    AppLovinInterstitial.interstitial.destroy();
                                }
                                AppLovinInterstitial.interstitial = new MaxInterstitialAd(AppConfig.applovinInterstitialId, mainActivity);
                                AppLovinInterstitial.interstitial.loadAd();
                                break;
                            case "startapp":
                                // A new static StartApp ad object is created on every successful
                                // reply, built on the application context rather than the
                                // activity.
                                StartAppInterstitial.startAppAd = new StartAppAd(mainActivity.getApplicationContext());
                                StartAppInterstitial.startAppAd.loadAd();
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case 10:
                ProfileEditActivity profileActivity = (ProfileEditActivity) target;
                if (!profileActivity.isFinishing()) {
                    profileActivity.progressDialog.dismiss();

                    if (success.equals("1")) {
                        if (status.equals("1")) {
                            PreferenceStore store = profileActivity.prefsManager;
                            SharedPreferences.Editor editor = store.editor;
                            // Each field is encrypted with store.paymentHolder before it is written, so
                            // readers of these keys must decrypt them.
                            editor.putString("name", store.paymentHolder.encrypt(profileActivity.nameEdit.getText().toString()));
                            editor.apply();
                            store = profileActivity.prefsManager;
                            editor = store.editor;
                            editor.putString("email", store.paymentHolder.encrypt(profileActivity.emailEdit.getText().toString()));
                            editor.apply();
                            store = profileActivity.prefsManager;
                            editor = store.editor;
                            editor.putString("mobile", store.paymentHolder.encrypt(profileActivity.phoneEdit.getText().toString()));
                            editor.apply();

                            // A non-empty new password sets rem to false and empties pass in the
                            // preferences.
                            if (!profileActivity.passwordEdit.getText().toString().isEmpty()) {
                                SharedPreferences.Editor passEditor = profileActivity.prefsManager.editor;
                                passEditor.putBoolean("rem", false);
                                passEditor.putString("pass", "");
                                passEditor.apply();
                            }

                            // Sets a static AppConfig flag after a successful save; nothing in
                            // this class resets it.
                            AppConfig.profileUpdated = true;

                            profileActivity.finish();

                            Toast.makeText(profileActivity, message, Toast.LENGTH_SHORT).show();
                        } else {
                            // Only the duplicate-email message is surfaced, as an error on the
                            // email field; any other failing status shows nothing.
                            if (message.contains("Email address already used")) {
                                profileActivity.emailEdit.setError(message);
                                profileActivity.emailEdit.requestFocus();
                            }
                        }
                    } else {
                        Toasty.makeText(profileActivity, profileActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
                    }
                }
                break;
            case 26:

                AddPostActivity addPostActivity = (AddPostActivity) target;
                if (!addPostActivity.isFinishing()) {
                    addPostActivity.progressDialog.dismiss();
                    if (!success.equals("1")) {
                        Toast.makeText(addPostActivity, addPostActivity.getResources().getString(R.string.err_server_not_connected), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (status.equals("1")) {
                        // Resets the image to the placeholder for the night or light theme.
                        if (new ThemeEngine(addPostActivity).getIsThemeMode()) {
                            addPostActivity.itemImageView.setImageResource(R.drawable.placeholder_upload_night);
                        } else {
                            addPostActivity.itemImageView.setImageResource(R.drawable.placeholder_upload_light);
                        }

                        // Clears the form so another post can be entered; the gallery list is
                        // emptied and, if an adapter exists, notified.
                        addPostActivity.mainImagePath = "";
                        addPostActivity.titleInput.setText("");
                        addPostActivity.priceInput.setText("");
                        addPostActivity.descriptionInput.setText("");
                        addPostActivity.userMobileInput.setText("");
                        addPostActivity.userWorkMobileInput.setText("");

                        if(!addPostActivity.galleryImages.isEmpty()){
                            addPostActivity.galleryImages.clear();
                        }
                        addPostActivity.uploadImageView.setVisibility(View.VISIBLE);
                        if (addPostActivity.uploadAdapter != null) {
                            addPostActivity.uploadAdapter.notifyDataSetChanged();
                        }

                        // The result dialog receives a ClickAction built with 11.
                        DialogHelper.showResultDialog(addPostActivity, addPostActivity.getString(R.string.upload_success), message, new ClickAction(11));
                    } else {
                        Toast.makeText(addPostActivity, message, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 21:
                BankPayActivity bankPayActivity = (BankPayActivity) target;
                if(!bankPayActivity.isFinishing()) {
                    bankPayActivity.progressDialog.dismiss();
                    if (!success.equals("1")) {
                        Toast.makeText(bankPayActivity, bankPayActivity.getResources().getString(R.string.err_server_not_connected), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Only status "1" resets the receipt image and path, but the server message is
                    // toasted for every status.
                    if(status.equals("1")){
                        if (Boolean.TRUE.equals(new ThemeEngine(bankPayActivity).getIsThemeMode())) {
                            bankPayActivity.uploadImage.setImageResource(R.drawable.placeholder_upload_night);
                        } else {
                            bankPayActivity.uploadImage.setImageResource(R.drawable.placeholder_upload_light);
                        }

                        bankPayActivity.imagePath = "";
                    }
                    Toast.makeText(bankPayActivity, message, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Any unlisted kind treats target as a PostAdapter and shows the toast through its
                // context.
                if (success.equals("1")) {
                    Toast.makeText(((PostAdapter) target).context, message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(((PostAdapter) target).context, ((PostAdapter) target).context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Receives one page of stores for a VisitStoreActivity. A failed status or an empty page sets
     * an error message and refreshes the empty view; otherwise the items are appended, pageNumber
     * advances, and either a new adapter is installed or the current one is notified.
     */
    @Override
    public final void onListLoaded(String status, ArrayList arrayList) {
        VisitStoreActivity activity = (VisitStoreActivity) target;
        if (!activity.isFinishing()) {
            if (!status.equals("1")) {
                activity.errorMessage = activity.getString(R.string.err_server_not_connected);
                activity.updateEmptyView();
                return;
            }

            // An empty page leaves isLoading true and hides the adapter header; any exception from
            // hideHeader is logged and swallowed.
            if (arrayList.isEmpty()) {
                activity.isLoading = true;
                try {
                    activity.storeAdapter.hideHeader();
                } catch (Exception e) {
                    Log.e("VisitStoreActivity", "adapter hide header", e);
                }
                activity.errorMessage = activity.getString(R.string.err_no_data_found);
                activity.updateEmptyView();
                return;
            }

            for (int i = 0; i < arrayList.size(); i++) {

                // Each element is cast to MixedTuple10, so any other element type throws
                // ClassCastException.
                activity.stores.add((MixedTuple10) arrayList.get(i));
                if (Boolean.TRUE.equals(AppConfig.isNativePostList)) {
                    activity.stores.lastIndexOf(null);
                }

            }
            activity.pageNumber ++;
            // While isFinished is false, every page builds a new PostAdapter over the whole stores
            // list and replays the layout animation; otherwise the existing adapter is only
            // notified.
            if (Boolean.FALSE.equals(activity.isFinished)) {
                activity.storeAdapter = new PostAdapter(activity, activity.stores, new VisitStoreAdListener(activity));
                activity.storeList.setAdapter(activity.storeAdapter);
                activity.storeList.scheduleLayoutAnimation();
                activity.updateEmptyView();

                // Native ads load for admob when ApiClient.canLoadAds allows it, or for meta once
                // at least 10 stores are listed. For example, meta with 9 stores loads none, and
                // the meta request adds Facebook mediation extras beside an empty AdMob bundle.
                if ((ApiClient.canLoadAds(activity) && AppConfig.adNetwork.equals("admob")) || (AppConfig.adNetwork.equals("meta") && activity.stores.size() >= 10)) {
                    AdLoader.Builder builder1 = new AdLoader.Builder(activity, AppConfig.nativeAdId);
                    Bundle extras = new Bundle();
                    AdRequest adRequest = AppConfig.adNetwork.equals("admob")
                            ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build()
                            : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();
                    activity.adLoader = builder1.forNativeAd(new VisitStoreAdListener(activity)).build();
                    // Asks the loader for up to 5 native ads in one request.
                    activity.adLoader.loadAds(adRequest, 5);
                }
            } else {
                activity.storeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs before a request to show its loading state; kind 9 and unlisted kinds do nothing.
     */
    @Override
    public final void onStart() {
        switch (kind) {
            case 5:
                CategoryActivity categoryActivity = (CategoryActivity) target;
                categoryActivity.emptyLayout.setVisibility(View.GONE);
                categoryActivity.subCategoryRecycler.setVisibility(View.GONE);
                categoryActivity.categoryRecycler.setVisibility(View.GONE);
                categoryActivity.progressBar.setVisibility(View.VISIBLE);
                break;
            case 7:
                FilterActivity filterActivity = (FilterActivity) target;
                filterActivity.progressBar.setVisibility(View.VISIBLE);
                filterActivity.recyclerView.setVisibility(View.GONE);
                break;
            case 8:
                ((LauncherActivity) target).progressBar.setVisibility(View.VISIBLE);
                break;
            case 9:
            default:
                break;
            case 10:
                ((ProfileEditActivity) target).progressDialog.show();
                break;
            case 11:
                ((SignInActivity) target).progressDialog.show();
                break;
            case 12:
                VisitStoreActivity visitStoreActivity = (VisitStoreActivity) target;
                // The spinner replaces the list only while no stores are loaded, so later pages
                // keep the list visible.
                if (visitStoreActivity.stores.isEmpty()) {
                    visitStoreActivity.emptyLayout.setVisibility(View.GONE);
                    visitStoreActivity.storeList.setVisibility(View.GONE);
                    visitStoreActivity.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 21:
                ((BankPayActivity) target).progressDialog.show();
                break;
            case 26:
                ((AddPostActivity) target).progressDialog.show();
                break;
        }
    }

    /**
     * The codec methods forward directly to the MediaCodec held in target.
     */
    @Override
    public final void setParameters2(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    /**
     * Queues size bytes starting at offset 0 of input buffer index.
     */
    @Override
    public final void queueInput(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * onCleared and flush are deliberately no-ops for this handler.
     */
    @Override
    public final void onCleared() {
    }

    @Override
    public final void flush() {
    }

    /**
     * Passes the CryptoInfo carried in cryptoData, again at offset 0.
     */
    @Override
    public final void queueSecureInput(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, presentationTimeUs, flags);
    }

    /**
     * General constructor: kind picks the callback branch, and target is the object those branches
     * cast.
     */
    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Closes target as a ContentProviderClient; a null client returns quietly, an AutoCloseable is
     * closed, and otherwise release is called. Any Throwable passes through rethrow, so checked
     * exceptions escape without a throws clause.
     */
    @Override
    public final void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) target;
            if (client == null) {
                return;
            }
            if (client instanceof AutoCloseable) {
                ((AutoCloseable) client).close();
            } else if (client instanceof ExecutorService) {
                com.google.android.gms.internal.auth_api.a_2.A((ExecutorService) client);
            } else {
                client.release();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Wraps handler as the delegate of a TaggedAdapter built with 1 and '\0', registers it with
     * the connector's source, and stores the returned subscription on the connector, replacing any
     * earlier one.
     */
    @Override
    public final void subscribe(EventHandler handler) {
        com.bumptech.glide.e_2.logd("Subscribing to analytics events.");
        AnalyticsConnector connector = (AnalyticsConnector) target;
        EventSource source = connector.source;
        TaggedAdapter taggedAdapter = new TaggedAdapter(1, '\0');
        taggedAdapter.delegate = handler;
        connector.subscription = source.register(taggedAdapter);
    }

    /**
     * Returns the channel of an auto-closing stream over the descriptor, so closing the channel
     * closes the descriptor. A stat size of -1 means the descriptor is not a regular file; the
     * descriptor is then closed and WindowInsetsListener.throwIoException is called with a "Not a
     * file: " prefix.
     */
    @Override
    public final FileChannel d() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) target;
        if (descriptor.getStatSize() != -1L) {
            return new ParcelFileDescriptor.AutoCloseInputStream(descriptor).getChannel();
        }
        descriptor.close();
        WindowInsetsListener.throwIoException(descriptor, "Not a file: ");
        return null;
    }

    /**
     * Queries through the provider client with the fixed selection "query = ?", so selectionArgs
     * must supply one value. A null client or a RemoteException both yield null, and callers must
     * handle that.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * The session hooks onEvent, start, onAttach and shutdown have empty bodies, and findHelper
     * returns null.
     */
    public final void onEvent(SessionEvent event) {
    }

    public final SessionHelper findHelper() {
        return null;
    }

    @Override
    public final void start() {
    }

    public final void onAttach(SessionEvent event) {
    }

    @Override
    public final void shutdown() {
    }

    private void clearState() {
    }

    private void clearCache() {
    }

    /**
     * Casts target, so this works only for a handler built around a SessionHolder.
     */
    public final SessionHolder getHolder() {
        return (SessionHolder) target;
    }

    /**
     * Returns the shared MediaIds.uuid whatever target holds.
     */
    public final UUID getUuid() {
        return MediaIds.uuid;
    }

    /**
     * kind 28 holds an unstable client for the provider serving uri, used by query and close;
     * acquireUnstableContentProviderClient returns null when no provider matches, and both methods
     * check for that.
     */
    public ResultHandler(Context context, Uri uri) {
        kind = 28;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public final int getVersion() {
        return 1;
    }

    /**
     * kind 18 wraps the EditText in an RequestHolder.
     */
    public ResultHandler(EditText editText) {
        kind = 18;
        target = new RequestHolder(editText);
    }

    /**
     * Sets only kind, leaving target null until something assigns it.
     */
    public ResultHandler(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Hands the stream out once: target is cleared, so a second call returns null and the caller
     * becomes responsible for closing the stream.
     */
    public final InputStream takeStream() {
        InputStream inputStream = (InputStream) target;
        target = null;
        return inputStream;
    }

    /**
     * Wires a ComponentGraph from the PreferenceStore in target and throws IllegalStateException
     * if none is set. The three source fields must be assigned before the factories because each
     * factory reads them back from the graph; providers 0 and 2 are cached, provider 1 is direct,
     * and four cached ComponentFactory instances built with 3, 2, 0 and 1 share them.
     */
    public final ComponentGraph buildGraph() {
        PreferenceStore store = (PreferenceStore) target;
        if (store == null) {
            throw new IllegalStateException(PreferenceStore.class.getCanonicalName() + " must be set");
        }
        ComponentGraph graph = new ComponentGraph();
        graph.primarySource = Providers.cached(new PrefProvider(store, 0));
        graph.secondarySource = Providers.cached(new PrefProvider(store, 2));
        graph.directSource = new PrefProvider(store, 1);
        graph.mainComponent = Providers.cached(new ComponentFactory((CachedProvider) graph.primarySource, (CachedProvider) graph.secondarySource, (PrefProvider) graph.directSource, 3));
        graph.auxComponent = Providers.cached(new ComponentFactory((CachedProvider) graph.primarySource, (CachedProvider) graph.secondarySource, (PrefProvider) graph.directSource, 2));
        graph.baseComponent = Providers.cached(new ComponentFactory((CachedProvider) graph.primarySource, (CachedProvider) graph.secondarySource, (PrefProvider) graph.directSource, 0));
        graph.extraComponent = Providers.cached(new ComponentFactory((CachedProvider) graph.primarySource, (CachedProvider) graph.secondarySource, (PrefProvider) graph.directSource, 1));
        return graph;
    }

    /**
     * kind 19 holds a WindowInsetsListener built with 20; every other kind holds a new AtomicLong
     * starting at 0, which increment adds to.
     */
    public ResultHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                target = new WindowInsetsListener(20);
                return;
            default:
                target = new AtomicLong();
                return;
        }
    }

    /**
     * Adds one atomically, and works only when target is the AtomicLong from the int constructor.
     */
    @Override
    public final void increment() {
        ((AtomicLong) target).getAndAdd(1);
    }

    /**
     * Maps a track's MIME type to a flags value whose first argument is 4 for a listed image type
     * available at this API level, 1 for another image type, and 0 for a null or non-image MIME
     * type. For example, "image/heic" on API 25 gets index 1, fails the O check and falls through
     * to flags(1, 0, 0, 0).
     */
    public int getImageFlags(TrackFormat format) {
        String mimeType = format.mimeType;
        if (mimeType != null && CategoryHolder.isImage(mimeType)) {
            String imageType = format.mimeType;
            int sdkInt = Build.VERSION.SDK_INT;
            int index = -1;
            switch (imageType) {
                case "image/avif":
                    index = 0;
                    break;
                case "image/heic":
                    index = 1;
                    break;
                case "image/heif":
                    index = 2;
                    break;
                case "image/jpeg":
                    index = 3;
                    break;
                case "image/webp":
                    index = 4;
                    break;
                case "image/bmp":
                    index = 5;
                    break;
                case "image/png":
                    index = 6;
                    break;
                default:
                    break;
            }
            // AVIF needs API 34 and HEIC/HEIF API 26; the other formats are always supported
            switch (index) {
                case 0:
                    if (sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        break;
                    }
                    return StringUtils.flags(4, 0, 0, 0);
                case 1:
                case 2:
                    if (sdkInt < Build.VERSION_CODES.O) {
                        break;
                    }
                    return StringUtils.flags(4, 0, 0, 0);
                case 3:
                case 4:
                case 5:
                case 6:
                    return StringUtils.flags(4, 0, 0, 0);
                default:
                    break;
            }
            // Reached by image types not in the list and by AVIF or HEIC/HEIF below their API
            // levels.
            return StringUtils.flags(1, 0, 0, 0);
        }
        return StringUtils.flags(0, 0, 0, 0);
    }

    /**
     * kind 5 serves a CategoryActivity: status "1" loads categories when the second list is
     * non-empty and shows no-data when it is empty, and any other status shows a connection error.
     * Every other kind serves a FilterActivity, hiding its progress bar and loading the list for
     * filterType only on status "1".
     */
    @Override
    public final void onDataResult(String status, ArrayList arrayCategoryList, ArrayList arrayList1) {
        switch (kind) {
            case 5:
                CategoryActivity categoryActivity = (CategoryActivity) target;
                if (!categoryActivity.isFinishing()) {
                    if (status.equals("1")) {
                        if (arrayList1.isEmpty()) {
                            categoryActivity.errorMessage = categoryActivity.getString(R.string.err_no_data_found);
                            categoryActivity.showEmptyState();
                        } else {
                            categoryActivity.loadCategories();
                        }
                    } else {
                        categoryActivity.errorMessage = categoryActivity.getString(R.string.err_server_not_connected);
                        categoryActivity.showEmptyState();
                    }
                }
                break;
            default:
                FilterActivity filterActivity = (FilterActivity) target;
                if (!filterActivity.isFinishing()) {
                    filterActivity.progressBar.setVisibility(View.GONE);
                    if (status.equals("1")) {
                        filterActivity.loadFilterList(filterActivity.filterType);
                    }
                }
                break;
        }
    }

    /**
     * Generic sneaky throw: the cast to T is erased at runtime, so a checked Throwable is thrown
     * from a method with no checked throws clause. It never returns normally; the RuntimeException
     * return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
