/*
 * Captures a deferred call as a Runnable. A target, an argument and an integer code are fixed at
 * construction, and run() uses the code to cast both and call the matching static or instance
 * method. Codes 0 to 26 forward straight to a method of an SDK, messaging or view class. Codes 27
 * and 28 instead compute a result on the running thread and deliver it through a
 * TaskCompletionSource. Nothing is checked before the casts, so the target and the argument must
 * have the types the chosen case expects.
 */
package androidx.lantevik.material;

import androidx.nemosofts.material.Toasty;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.p2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.internal.a8_2;
import com.startapp.sdk.internal.e7_2;
import com.startapp.sdk.internal.gh;
import com.startapp.sdk.internal.vk_2;
import com.startapp.sdk.internal.yk_2;
import com.startapp.sdk.internal.z7_2;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import androidx.activity.OnBackPressedDispatcher;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    /**
     * This is the second operand, cast in run() to whatever the chosen case expects, such as a
     * dialog, an event, a string or a completion source.
     */
    public final Object argument;
    /**
     * This is the receiver or first operand of the call; for code 13 it is the activity rather
     * than the object acting.
     */
    public final Object target;
    /**
     * Selects the branch in run() and is set once at construction.
     */
    public final int action;

    /**
     * Builds a code-13 runnable without naming the code; the ad and activity given here reach
     * run() unchanged.
     */
    public DispatchRunnable(StartAppAd argument, Activity target) {
        this.action = 13;
        this.argument = argument;
        this.target = target;
    }

    /**
     * In this general form the code decides which casts run() applies, so the target and argument
     * types must match that case.
     */
    public DispatchRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                Toasty.runDialogTask((Activity)this.target, (Dialog)this.argument);
                return;
            }
            case 1: {
                c2.q_2 source = (c2.q_2)this.target;
                ((w2.d_2)this.argument).a(source.g());
                return;
            }
            case 2: {
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity)this.target, (Long)this.argument);
                return;
            }
            case 3: {
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity)this.target, (p2_2)this.argument);
                return;
            }
            case 4: {
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2)this.target, (MotionEvent)this.argument);
                return;
            }
            case 5: {
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2)this.target, (WebView)this.argument);
                return;
            }
            case 6: {
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2)this.target, (AppLovinAd)this.argument);
                return;
            }
            case 7: {
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2)this.target, (AppLovinNativeAdImpl)this.argument);
                return;
            }
            case 8: {
                ImageViewUtils.b((ImageView)this.target, (Bitmap)this.argument);
                return;
            }
            case 9: {
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener)this.target, (AppLovinAd)this.argument);
                return;
            }
            case 10: {
                IronSourceThreadManager.b((Runnable)this.target, (CountDownLatch)this.argument);
                return;
            }
            case 11: {
                com.ironsource.sdk.controller.v_2.a((com.ironsource.sdk.controller.v_2)this.target, (String)this.argument);
                return;
            }
            case 12: {
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2)this.target, (String)this.argument);
                return;
            }
            case 13: {
                // The argument and target swap roles compared with most cases: the argument is the
                // ad and the target is the activity.
                StartAppAd.c((StartAppAd)this.argument, (Activity)this.target);
                return;
            }
            case 14: {
                com.startapp.sdk.adsbase.periodic.a_2.a((com.startapp.sdk.adsbase.periodic.a_2)this.target, (z7_2)this.argument);
                return;
            }
            case 15: {
                ((a8_2)this.target).b((Boolean)this.argument);
                return;
            }
            case 16: {
                // The argument must be Serializable, and a fixed string is passed alongside it and
                // the context.
                e7_2.a((Context)this.target, "StartIoCachedAds", (Serializable)this.argument);
                return;
            }
            case 17: {
                gh.a((Context)this.target, (Runnable)this.argument);
                return;
            }
            case 18: {
                ((vk_2)this.target).a((String)this.argument);
                return;
            }
            case 19: {
                vk_2.a((WebView)this.target, (String)this.argument);
                return;
            }
            case 20: {
                yk_2.a((WebView)this.target, (yk_2)this.argument);
                return;
            }
            case 21: {
                UnityAdsImplementation.a((IUnityAdsLoadListener)this.target, (String)this.argument);
                return;
            }
            case 22: {
                BiddingBaseManager.a((BiddingBaseManager)this.target, (BiddingSignals)this.argument);
                return;
            }
            case 23: {
                BiddingBaseManager.b((BiddingBaseManager)this.target, (String)this.argument);
                return;
            }
            case 24: {
                ShowOperationState.b((ShowOperationState)this.target, (String)this.argument);
                return;
            }
            case 25: {
                ShowOperationState.d((ShowOperationState)this.target, (UnityAds.UnityAdsShowCompletionState)this.argument);
                return;
            }
            case 26: {
                ((db.g_2)this.target).a((Intent)this.argument);
                return;
            }
            case 27: {
                FirebaseMessaging messaging = (FirebaseMessaging)this.target;
                // blockingGetToken waits on whichever thread runs this runnable. On success the
                // token becomes the task's result, and any Exception is caught and set as the
                // task's failure, so run() does not throw for it.
                TaskCompletionSource completion = (TaskCompletionSource)this.argument;
                try {
                    completion.setResult(messaging.blockingGetToken());
                } catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }
            case 28: {
                // This follows the same completion pattern as code 27, with provider.a() as the
                // source of the result, so the task ends with either the value or the caught
                // exception.
                db.k provider = (db.k)this.target;
                TaskCompletionSource completion = (TaskCompletionSource)this.argument;
                try {
                    completion.setResult(provider.a());
                } catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }
            default: {
                break;
            }
        }
        // Reached for every code outside 0 to 28. Target must be a ComponentActivity and argument
        // an OnBackPressedDispatcher, or these casts throw.
        ComponentActivity activity = (ComponentActivity)this.target;
        OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher)this.argument;
        // The observer is created with 0, the dispatcher and the activity, and it is added to the
        // activity's lifecycle so it receives that lifecycle's events.
        activity.getLifecycle().addObserver(new e.d_2(0, dispatcher, activity));
    }
}
