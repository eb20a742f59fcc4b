/*
 * Adapts one object to more than a dozen callback interfaces: each overridden or public method
 * casts the stored value to the type it needs and forwards work to it. The kind field selects a
 * branch in m, n, onAdLoaded and onApplyWindowInsets, and the kind-only constructor also uses it
 * to pick the starting value. A method called on a holder built with another value type fails its
 * cast with ClassCastException. The preferences constructor and clearPrefs both lock on the
 * holder, and getSnapshot locks on the wrapped set, so that shared state is read and written under
 * one lock.
 */
package app.compat

import am.f_2
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import db.BankPayViews
import e1.c1_2
import e1.d1_2
import e1.d_2
import e1.s0_2
import e1.u0_2
import gj.h_2
import j.l0_2
import j6.b0_2
import j6.s_2
import j6.y_2
import k2.i_2
import k2.k0_2
import k2.l_2
import p.j_2
import androidx.core.view.OnApplyWindowInsetsListener
import u0.v1_2
import uf.q0_2
import v0.p_2
import xk.r0_2
import xk.x0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class DispatchHolder(@JvmField val value: Any?, @JvmField val kind: Int) :
    OnApplyWindowInsetsListener,
    c8.b_2,
    AdViewParentApi,
    cg.b_2,
    d_2,
    a7.a_2,
    OnUserEarnedRewardListener,
    zi.c_2,
    j_2,
    p_2,
    j6.t_2,
    j6.a_2,
    d6.b_2,
    la.n_2 {

    // Clears the stored preferences when the app data was restored from a backup.
    constructor(context: Context) : this(context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE), 7) {
        // The marker lives in the no-backup directory, so after a restore the restored preferences
        // are back but the marker is not, and createNewFile then returns true.
        val noBackupFilesDir = k0.d_2.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    // Locks on this, the same lock @Synchronized gives clearPrefs.
                    val empty = synchronized(this) {
                        (value as SharedPreferences).all.isEmpty()
                    }
                    // A fresh install also creates the marker, but its preferences are empty, so
                    // only restored data is cleared.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPrefs()
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is logged only at debug level, and the
                // preferences are left untouched.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * For example, kind 8 starts with AtomicInteger(0), and any kind not listed in initialValue
     * gets a new empty HashSet.
     */
    constructor(kind: Int) : this(initialValue(kind), kind)

    /**
     * Kind 11 marks a function holder, which s later invokes.
     */
    constructor(value: (Any?) -> Any?) : this(value, 11)

    /**
     * Expects value to be an x0_2 whose value is a c1_2, as with the kind 9 start value.
     */
    @JvmName("getState")
    fun getState(): c1_2 = (value as x0_2).value as c1_2

    /**
     * commit writes before returning, and its Boolean result is dropped.
     */
    @Synchronized
    fun clearPrefs() {
        (value as SharedPreferences).edit().clear().commit()
    }

    /**
     * The single argument is wrapped in a one-element array before it is passed on.
     */
    override fun apply(obj: Any?): Any? {
        val function = (value as h_2).d as q0_2
        return function.apply(arrayOf<Any?>(obj))
    }

    override fun b(): Any {
        val holder = value as f_2
        return f6.m_2(holder.d as f6.p_2, holder.e as prefs.PreferenceStore)
    }

    /**
     * Acts only when both activity.k and activity.l are set: it logs the tracker description, then
     * calls c on l.
     */
    override fun d() {
        val activity = (value as ja.c_2).i
        val tracker = activity.k
        if (tracker != null && activity.l != null) {
            la.e_2.e("Impression timer onFinish for: ${tracker.b.d as String}")
            (activity.l as i_2).c()
        }
    }

    /**
     * Copies the set while holding the set's own lock, so callers iterate a stable copy that later
     * adds do not change.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSnapshot(): Set<Any?> {
        val set = value as HashSet<Any?>
        synchronized(set) {
            return Collections.unmodifiableSet(HashSet(set))
        }
    }

    /**
     * When the dispatcher has no handler, the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        c2.b_2.m("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (value as k0_2).H0
        val handler = dispatcher.handler
        handler?.post(l_2(dispatcher, e, 4))
    }

    /**
     * Retries until current.e accepts the change from the value just read. u0_2 or d1_2.b is
     * replaced outright. An e1.e_2 keeps the larger a, with ties keeping the current value:
     * current a=3 and transform a=2 leaves current. An s0_2 never changes. Any other state calls
     * ol.a_2.h and returns without writing.
     */
    fun updateState(transform: c1_2) {
        val current = value as x0_2
        while (true) {
            val currentState = current.value
            val state = when (currentState) {
                is u0_2, d1_2.b -> transform
                is e1.e_2 -> if (transform.a <= currentState.a) currentState else transform
                is s0_2 -> currentState
                else -> {
                    ol.a_2.h()
                    return
                }
            }
            if (current.e(currentState, state)) {
                break
            }
        }
    }

    /**
     * Copies the stream to the file through a 65536-byte buffer borrowed from the pool. Returns
     * true only when every read and write succeeded and the output closed; any IOException yields
     * false.
     */
    override fun h(o: Any, file: File, options: d6.h_2): Boolean {
        val stream = o as InputStream
        val arrayPool = value as g6.f_2
        val buffer = arrayPool.d(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                // read returns -1 at the end of the stream.
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Closes the output on the failure path too, and ignores a second close after success.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
            // Gives the buffer back to the pool on every path, so it must not be used after this.
            arrayPool.h(buffer)
        }
        return success
    }

    /**
     * Returning false leaves the menu item unhandled here.
     */
    override fun l(l: p.l_2, item: MenuItem): Boolean = false

    /**
     * Kind 22 reads from assets, kind 23 wraps the b0_2 value, and any other kind reads from
     * Resources, using the Uri-to-InputStream loader obtained from y.
     */
    override fun m(y: y_2): s_2 {
        return when (kind) {
            22 -> j6.b_2(0, value as AssetManager, this)
            23 -> j6.c_2(value as b0_2, 1)
            else -> j6.b_2(value as Resources, y.b(Uri::class.java, InputStream::class.java))
        }
    }

    override fun n(view: View): Boolean {
        when (kind) {
            21 -> {
                val pager = view as androidx.viewpager.widget.ViewPager
                val provider = value as BankPayViews
                // The page index comes from the view passed in, but the move is applied to
                // provider.preferenceStore. It returns true even when s is false and nothing moves.
                val nextPage = pager.getCurrentItem() + 1
                val adHolder = provider.preferenceStore as androidx.viewpager.widget.ViewPager
                if (adHolder.s) {
                    adHolder.setCurrentItem(nextPage, true)
                }
                return true
            }

            else -> {
                val drawer = value as DrawerLayout
                // Lock mode 2 is DrawerLayout's locked-open mode, so a drawer locked open is left
                // alone and false is returned.
                if (!DrawerLayout.isDrawerOpen(view) || drawer.getDrawerLockMode(view) == 2) return false
                drawer.closeDrawer(view, true)
                return true
            }
        }
    }

    override fun o(mgr: AssetManager, path: String): com.bumptech.glide.load.data.d_2 {
        return com.bumptech.glide.load.data.j_2(mgr, path, 0)
    }

    /**
     * Kind 10 stores a gg.f_2 and every other kind stores a kg.c_2, in the same map under key a,
     * so a later load replaces an earlier one for the same key.
     */
    override fun onAdLoaded() {
        when (kind) {
            10 -> {
                val holder = value as eg.a_2
                (holder.d as eg.b_2).b.put((holder.c as cg.c_2).a, holder.e as gg.f_2)
            }

            else -> {
                val holder = value as eg.a_2
                (holder.d as eg.b_2).b.put((holder.c as cg.c_2).a, holder.e as kg.c_2)
            }
        }
    }

    // Runs the superclass implementation of AdView.onConfigurationChanged.
    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(value as AdView, configuration)
    }

    /**
     * The RewardItem is ignored; only the callback in c is notified.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (value as gg.k).c.onUserEarnedReward()
    }

    /**
     * Kind 2 handles a bottom sheet dialog; every other kind handles a CoordinatorLayout.
     */
    override fun onApplyWindowInsets(view: View, insets: v1_2): v1_2 {
        when (kind) {
            2 -> {
                val dialog = value as BottomSheetDialog
                val previous = dialog.edgeToEdgeCallback
                if (previous != null) {
                    // Drops the callback from the previous insets pass, so repeated insets do not
                    // pile up callbacks.
                    dialog.behavior.callbacks.remove(previous)
                }
                val edgeToEdge = BottomSheetDialog.EdgeToEdgeCallback(dialog.bottomSheet, insets)
                dialog.edgeToEdgeCallback = edgeToEdge
                edgeToEdge.setWindow(dialog.getWindow())
                val behavior = dialog.behavior
                val callback = dialog.edgeToEdgeCallback
                val callbacks = behavior.callbacks
                // Guards against adding the same callback twice.
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback)
                }
                return insets
            }

            else -> {
                val impl = insets.a
                val layout = value as CoordinatorLayout
                // Equal insets skip all work, which avoids a relayout on every repeated dispatch.
                if (!Objects.equals(layout.lastInsets, insets)) {
                    layout.lastInsets = insets
                    // For example, d() returning 24 turns the status bar background on, and 0
                    // turns it off.
                    val systemGestureInsets = insets.d() > 0
                    layout.drawStatusBarBackground = systemGestureInsets

                    // The view skips drawing only when it has neither a status bar background nor
                    // a background drawable.
                    layout.setWillNotDraw(!(systemGestureInsets) && layout.getBackground() == null)
                    if (!impl.n()) {
                        val count = layout.getChildCount()
                        var i = 0

                        while (i < count) {
                            val child = layout.getChildAt(i)
                            if (child.getFitsSystemWindows() && (child.getLayoutParams() as CoordinatorLayout.LayoutParams).getBehavior() != null && impl.n()) {
                                break
                            }
                            i++
                        }
                    }

                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * Used by holders built with a function, such as the kind 11 constructor.
     */
    override fun s(state: e1.c_2): Any? = (value as (Any?) -> Any?).invoke(state)

    override fun v(l: p.l_2) {
        val toolbarWrapper = value as l0_2
        val items = toolbarWrapper.b.a.isOverflowMenuShowing

        val cb = toolbarWrapper.c

        // When the overflow menu is showing, the panel is reported closed and the menu is not opened.
        if (items) {
            cb.onPanelClosed(108, l)
            return
        }

        // The panel is prepared as the options panel, and it is reported open only if preparation
        // returns true.
        if (cb.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, l)) {
            cb.onMenuOpened(108, l)
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: DispatchHolder? = null

        // Initial holder value for the kind-only constructor.
        private fun initialValue(kind: Int): Any = when (kind) {
            8 -> AtomicInteger(0)
            9 -> r0_2.c(d1_2.b)
            23 -> b0_2(7)
            // Kind 29 gets a thread-safe map with an initial capacity of 16.
            29 -> ConcurrentHashMap<Any, Any>(16)
            else -> HashSet<Any>()
        }
    }
}
