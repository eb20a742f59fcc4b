/*
 * Packs many unrelated callbacks into one class: each constructor sets `kind` and stores a single
 * payload in `value`, and each interface method casts `value` to the type it needs. Only
 * onResponse, onStart and collect branch on `kind`; every other method assumes it was called on an
 * instance built by the matching constructor, and a mismatch fails with a ClassCastException. The
 * Context constructor finds or creates a 256-bit AES key under the alias "onlineenc" and stores it
 * in `value`, where encrypt and decrypt read it. The network callbacks fill a RequestTask's result
 * and deliver it, and the token-refresh failure handler reschedules with a doubling delay.
 */
package app.payment2

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.nemosofts.material.ProgressDialog

import b7.c2_2

import c2.BundleFactory

import com.applovin.impl.u8_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.paypal.android.sdk.payments.PayPalService

import dialogs.DialogHolder

import db.BankPayViews

import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.x_2

import lantevik.classified.R
import lantevik.classified.activity.payment.PaymentSuccessActivity

import app.crypto.AesCrypto
import app.crypto.KeyStoreSdk as CryptoSdk
import app.crypto.KeyStoreManager
import app.crypto.KeyStoreSdk

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import adapter.MultiTypeAdapter

import uf.RequestTask

import com.squareup.picasso.ProgressListener

import callback.ApiResultCallback

import xk.m0_2
import xk.s_2

/**
 * An instance serves only the callbacks that fit the payload its constructor stored, so the
 * constructor chosen decides which methods can be called on it.
 */
class PaymentHolder : ProgressListener, ApiResultCallback, u0.c_2, Callback,
    androidx.core.view.OnApplyWindowInsetsListener, OnFailureListener, Continuation<Any?, Any?>, xk.f_2<Any?>, v0.p_2 {

    /** Selects which of the implemented callbacks this instance serves. */
    @JvmField
    val kind: Int

    /**
     * Set once by a constructor: a SecretKey, a ContentInfo.Builder, a RecaptchaAction, a UUID, a
     * list, a block or a caller-supplied object; the (kind, flag) constructor leaves it null.
     */
    @JvmField
    var value: Any? = null

    /**
     * Returns quietly only when it finds a service named after PayPalService that is not exported
     * and whose process name equals the application's processName; a failed package lookup is
     * logged and also returns; every other case (no services, no match, exported, another process)
     * falls through to the manifest message at the end.
     */
    fun checkPayPalService() {
        val context: Context = value as ContextWrapper
        try {
            val packageManager = context.packageManager
            val packageInfo =
                packageManager.getPackageInfo(context.packageName, PackageManager.GET_SERVICES)
            val ai =
                packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val services = packageInfo.services
            if (services != null) {
                for (serviceInfo in services) {
                    if (serviceInfo.name == PayPalService::class.java.name) {
                        context.packageName
                        val paypalServiceProcessName = ai.processName
                        if (!serviceInfo.exported && paypalServiceProcessName == serviceInfo.processName) {
                            return
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            u8_2.i(e.message, "Exception loading manifest")
            return
        }
        u8_2.j("Please declare the following in your manifest, and ensure it runs in the same process as your application:<service android:name=\"com.paypal.android.sdk.payments.PayPalService\" android:exported=\"false\" />")
    }

    /**
     * Here result "1" means the server answered; kind 9 shows strMessage only when status is also
     * "1", while kind 1 shows it whenever result is "1".
     */
    override fun onResponse(result: String, status: String, strMessage: String) {
        when (kind) {
            9 -> (value as DialogHolder).apply {
                val activity = this.activity as Activity
                if (result == "1") {
                    if (status == "1") {
                        Toast.makeText(activity, strMessage, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.err_server_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Reached on both branches of kind 9, so it runs whatever the result was.
                onRequestFinished()
            }

            1 -> ((value as MultiTypeAdapter).context as Context).apply {
                if (result == "1") {
                    Toast.makeText(this, strMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.err_server_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> (value as BankPayViews).apply {
                // Every kind other than 9 and 1 lands here and switches on status alone; each
                // branch first dismisses the ProgressDialog that onStart showed, if it is still
                // showing.
                val mDialog = progressDialog as ProgressDialog
                val context = activity as Activity
                when (status) {
                    "-1" -> {
                        if (mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        Toast.makeText(context, strMessage, Toast.LENGTH_SHORT).show()
                    }

                    "1" -> {
                        if (mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        // finishAffinity closes this activity and the ones below it in its task
                        // before PaymentSuccessActivity starts with CLEAR_TOP and "isPurchased"
                        // set to true.
                        context.finishAffinity()
                        val intent = Intent(context, PaymentSuccessActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        intent.putExtra("isPurchased", true)
                        context.startActivity(intent)
                        Toast.makeText(context, strMessage, Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                        if (mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        Toast.makeText(
                            context,
                            context.getString(R.string.err_server_not_connected),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * b, build, c and setExtras need the ContentInfo.Builder stored by the (ClipData, flags)
     * constructor, kind 4; build wraps the finished ContentInfo in the returned object.
     */
    override fun b(uri: Uri?) {
        (value as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun build(): u0.f_2 {
        return u0.f_2(r4.c_2((value as ContentInfo.Builder).build()))
    }

    override fun c(source: Int) {
        (value as ContentInfo.Builder).setSource(source)
    }

    override fun setExtras(extras: Bundle?) {
        (value as ContentInfo.Builder).setExtras(extras)
    }

    override suspend fun collect(collector: xk.g_2<Any?>) {
        when (kind) {
            17 -> {
                // A new object serves as an identity token for this one collection; the catch
                // below compares against it by reference, so aborts carrying any other token keep
                // propagating.
                val owner = Any()
                try {
                    (value as m0_2<*>).collect(s_2(x_2(), collector, owner, 1))
                } catch (e: yk.a_2) {
                    // Only the abort raised for this collection ends it quietly
                    if (e.b !== owner) {
                        throw e
                    }
                }
            }

            else -> {
                // Kind 18 runs the stored block with a wrapper around the collector and the
                // caller's coroutine context as its receiver; the finally releases that wrapper
                // even when the block throws.
                val safeCollector = yk.o_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (value as suspend xk.g_2<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    /**
     * Only a check forwards the id to value; an uncheck does nothing.
     */
    fun onCheckedChanged(id: Int, checked: Boolean) {
        if (checked) {
            (value as b8.d_2).b(id)
            return
        }
    }

    /**
     * Sizes that are t8.j_2 pass through unchanged; any other size is wrapped in t8.b_2 together
     * with the negated result of i() on value.
     */
    fun adjustCornerSize(cornerSize: t8.d_2): t8.d_2 {
        if (cornerSize is t8.j_2) {
            return cornerSize
        }
        return t8.b_2(-(value as t8.i_2).i(), cornerSize)
    }

    /**
     * Sets kind 20 and leaves in value either the key stored under "onlineenc" or a newly
     * generated one, or null if every step failed.
     */
    constructor(context: Context?) {
        kind = 20
        var secretKey: SecretKey? = null
        val preferences = KeyStoreManager(context)
        var isSecure = false
        try {
            // The store is chosen by sdkInt: 17 checks only the file key store, 26 only
            // AndroidKeyStore, and 21 tries AndroidKeyStore first and then the file store.
            if (KeyStoreSdk.sdkInt < 18) {
                val keyStore = preferences.getFileKeyStore()
                isSecure = keyStore != null && keyStore.isKeyEntry("onlineenc")
            } else if (KeyStoreSdk.sdkInt >= 23) {
                val keyStore = preferences.getAndroidKeyStore()
                isSecure = keyStore != null && keyStore.isKeyEntry("onlineenc")
            } else {
                // On API 18 to 22 the key may be in either store
                val androidKeyStore = preferences.getAndroidKeyStore()
                isSecure = androidKeyStore != null && androidKeyStore.isKeyEntry("onlineenc")
                if (!isSecure) {
                    val fileKeyStore = preferences.getFileKeyStore()
                    isSecure = fileKeyStore != null && fileKeyStore.isKeyEntry("onlineenc")
                }
            }
        } catch (e: GeneralSecurityException) {
            com.bumptech.glide.f_2.i(e)
        } catch (e: IOException) {
            com.bumptech.glide.f_2.i(e)
        }
        if (!isSecure) {
            // Below API 23 the key is made in software and written into the file key store; from
            // 23 it is generated inside AndroidKeyStore, which keeps it under the alias, set up
            // for CBC with PKCS7 padding and both encrypt and decrypt.
            if (KeyStoreSdk.sdkInt < 23) {
                try {
                    val keygen = KeyGenerator.getInstance("AES")
                    keygen.init(256)
                    val generatedKey = keygen.generateKey()
                    val ks = KeyStore.SecretKeyEntry(generatedKey)
                    val keyStore = preferences.getFileKeyStore()!!
                    keyStore.setEntry(
                        "onlineenc", ks, KeyStore.PasswordProtection(
                            null,
                        )
                    )
                    // use closes the stream even when store throws; secretKey is assigned only
                    // after the write succeeds, so a failed save leaves value null.
                    FileOutputStream(preferences.keyStoreFile).use {
                        keyStore.store(it, preferences.password)
                    }
                    secretKey = generatedKey
                } catch (e: GeneralSecurityException) {
                    com.bumptech.glide.f_2.i(e)
                } catch (e: IOException) {
                    com.bumptech.glide.f_2.i(e)
                }
            } else {
                try {
                    val keygen = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keygen.init(
                        KeyGenParameterSpec.Builder("onlineenc", KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                            .setKeySize(256)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build()
                    )
                    secretKey = keygen.generateKey()
                } catch (e: GeneralSecurityException) {
                    com.bumptech.glide.f_2.i(e)
                }
            }
        } else {
            // The existing entry is read without a password, and the nullable cast yields null if
            // the alias holds no key.
            try {
                secretKey = if (KeyStoreSdk.sdkInt < 23) {
                    val keyStore = preferences.getFileKeyStore()!!
                    keyStore.getKey("onlineenc", null) as SecretKey?
                } else {
                    val keyStore = preferences.getAndroidKeyStore()!!
                    keyStore.getKey("onlineenc", null) as SecretKey?
                }
            } catch (e: GeneralSecurityException) {
                com.bumptech.glide.f_2.i(e)
            } catch (e: IOException) {
                com.bumptech.glide.f_2.i(e)
            }
        }
        // A null key here reaches AesCrypto through encrypt and decrypt unchanged.
        value = secretKey
    }

    /**
     * On success it runs the RecaptchaAction from the kind 13 constructor on the resolved client;
     * a v9.q_2 failure is logged at INFO and replaced by a successful task holding an empty
     * string; any other exception becomes a failed task.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            val client = task.result as RecaptchaTasksClient
            return client.executeTask(value as RecaptchaAction)
        } else {
            val exception: Exception = Preconditions.checkNotNull(task.exception)
            if (exception is v9.q_2) {
                if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
                }
            } else {
                return Tasks.forException<Any>(exception)
            }
            return Tasks.forResult("")
        }
    }

    override fun onApplyWindowInsets(view: View, insets: u0.v1_2): u0.v1_2 {
        (value as v8.f_2).apply {
            // The three inset values are copied into m, n and o before e() runs, and the same
            // insets object is returned to the caller.
            m = insets.a()
            n = insets.b()
            o = insets.c()
            e()
        }
        return insets
    }

    /**
     * onError and onSuccess both hide the ProgressBar held in value, so the bar disappears whether
     * the load ends well or not.
     */
    override fun onError() {
        (value as ProgressBar).visibility = View.GONE
    }

    /**
     * Kind 1 shows nothing; kinds 9 and the default show the dialog that their onResponse branches
     * later close.
     */
    override fun onStart() {
        when (kind) {
            9 -> {
                val mDialog = ((value as DialogHolder).progressDialog) as ProgressDialog
                mDialog.show()
            }

            1 -> {

            }

            else -> {
                val mDialog = ((value as BankPayViews).progressDialog) as ProgressDialog
                mDialog.show()
            }
        }
    }

    override fun onSuccess() {
        (value as ProgressBar).visibility = View.GONE
    }

    /**
     * Example: width 300, swipeDirection 1, left-to-right layout gives offset -300 and the view
     * moves left off screen; direction 0 in the same layout gives +300. The view is made
     * transparent, the listener is told, and true is returned; false when the behavior refuses the
     * view.
     */
    override fun n(view: View): Boolean {
        val swipeDismissBehavior = value as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val swipeDirection = swipeDismissBehavior.swipeDirection
            val offset =
                if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.alpha = 0f
            val listener = swipeDismissBehavior.listener
            listener?.onDismiss(view)
            return true
        }
        return false
    }

    override fun onFailure(e: Exception) {
        // Only m9.i_2 failures reschedule; any other exception is ignored.
        if (e is m9.i_2) {
            val logger = v9.i_2.e
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (value as androidx.recyclerview.widget.f_2).tokenRefresher as v9.i_2
            // Worked values: b of 120 becomes 240 and the next refresh is now plus 240000 ms; 960
            // stays 960; an unlisted value such as 45 restarts at 30.
            val failingRefreshInterval: Int = refresher.b.toInt()
            // Double the retry delay up to 960 seconds, otherwise restart at 30 seconds
            refresher.b = when (failingRefreshInterval) {
                30, 60, 120, 240, 480 -> 2L * refresher.b
                960 -> 960L
                else -> 30L
            }
            // a holds the absolute wall-clock time in milliseconds, and the runnable d is posted
            // on c after the same b seconds.
            refresher.a = DefaultClock.getInstance().currentTimeMillis() + refresher.b * 1000L
            logger.v(
                BundleFactory.format(
                    refresher.a,
                    "Scheduling refresh for "
                )
            )
            refresher.c.postDelayed(refresher.d, refresher.b * 1000L)
        }
    }

    /**
     * A network failure hands the exception message, possibly null, to the task as its result and
     * delivers it like a normal response.
     */
    override fun onFailure(call: Call, e: IOException) {
        val task = value as RequestTask
        task.result = e.message
        task.deliverResult()
    }

    /**
     * OkHttp calls this for any HTTP status, so error responses are delivered as the body string
     * too.
     */
    override fun onResponse(call: Call, response: Response) {
        val task = value as RequestTask
        // If the body is null this throws, and deliverResult is not called.
        task.result = response.a()!!.i()
        task.deliverResult()
    }

    /**
     * A null value is skipped; otherwise the soft keyboard is hidden for the view's window with
     * flags 0.
     */
    fun hideKeyboard() {
        val view = value as View?
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Any exception, including one from a null key, makes this return the four-character string
     * "null" instead of throwing.
     */
    fun decrypt(message: String): String {
        try {
            CryptoSdk.sdkInt
            return AesCrypto().decrypt(message, value as SecretKey?)
        } catch (ignored: Exception) {
            return "null"
        }
    }

    /**
     * On failure it encrypts the literal "null" with the same key; if that call also throws, the
     * exception leaves this method.
     */
    fun encrypt(message: String): String {
        val key = value as SecretKey?
        try {
            CryptoSdk.sdkInt
            return AesCrypto().encrypt(message, key)
        } catch (e: Exception) {
            CryptoSdk.sdkInt
            return AesCrypto().encrypt("null", key)
        }
    }

    /**
     * Kind 4: the builder used by b, c, setExtras and build.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 4
        value = ContentInfo.Builder(data, flags)
    }

    /**
     * Kind 13: only the action is kept for then; other is checked for null and then dropped, so a
     * null argument throws here.
     */
    constructor(other: c2_2, action: RecaptchaAction) {
        kind = 13
        value = action
        Objects.requireNonNull(other)
    }

    /**
     * Kind 6: of the three arguments only id is stored.
     */
    constructor(id: UUID, index: Int, bytes: ByteArray) {
        kind = 6
        value = id
    }

    /**
     * value stays null here, so only methods that never read it are usable.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 21 gets a b8.d_2 built with 9, which onCheckedChanged uses; every other kind gets an
     * empty CopyOnWriteArrayList.
     */
    constructor(i: Int) {
        kind = i
        value = when (i) {
            21 -> b8.d_2(9)
            else -> {
                CopyOnWriteArrayList<Any?>()
            }
        }
    }

    /**
     * General form used for the kinds whose methods cast value to the caller's object, such as
     * DialogHolder for 9 or MultiTypeAdapter for 1.
     */
    constructor(v1: Any?, kind: Int) {
        this.kind = kind
        value = v1
    }

    /**
     * Kind 18: the block later run by the else branch of collect.
     */
    constructor(block: suspend xk.g_2<Any?>.() -> Unit) {
        kind = 18
        value = block
    }
}
