/*
 * Static helpers that adapt a few platform APIs to older Android versions, wrap coroutine
 * continuations and run small checks such as feature lookup, bit-flag tests and step alignment.
 * Each helper stands alone and shares no state with the others. Several branch on
 * Build.VERSION.SDK_INT so that a newer API is called only where it exists. The two coroutine
 * helpers both choose their wrapper by comparing the continuation's context by reference against
 * h_2.b.
 */
package app.compat

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.fonts.FontStyle
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import androidx.fragment.app.d0_2
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.d_2
import androidx.work.impl.WorkDatabase
import api.CompatApi
import com.applovin.impl.u8_2
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import continuations.CoroutineCreator
import continuations.InterceptableContinuation
import coroutines.Continuation2
import coroutines.ContextContinuation
import coroutines.ContinuationWrapper
import coroutines.ImmediateContinuation
import coroutines.SuspendLambdaCoroutine
import features.FeatureInfo
import features.FeatureMap
import features.FeatureRegistry
import functions.NotificationAdapter
import app.ui.handlers.ScreenHandler
import java.util.Collections
import results.Failure
import results.ResultHolder
import results.SettingsScope
import scopes.CoroutineScopeUtils
import zj.h_2

abstract class AndroidCompat : CompatApi {
    companion object {
        @JvmStatic
        fun wrapCoroutine(
            block: NotificationAdapter,
            continuation: Continuation2,
            completion: Continuation2,
        ): Continuation2 {
            // A block that is itself a CoroutineCreator builds its own continuation, and no
            // wrapper is added.
            if (block is CoroutineCreator) {
                return block.create(continuation, completion)
            }

            val context: context.CoroutineContext = completion.context
            // This compares by reference, not with equals. Only the exact object h_2.b selects
            // SuspendLambdaCoroutine, and any other context is handed on to ContinuationWrapper.
            return if (context === h_2.b) {
                SuspendLambdaCoroutine(block, completion, continuation)
            } else {
                ContinuationWrapper(completion, context, block, continuation)
            }
        }

        @JvmStatic
        fun toColorStateList(drawable: Drawable?): ColorStateList? {
            // A ColorDrawable yields a one-color list whose color is the same for every state.
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // ColorStateListDrawable exists only from API 29, so the SDK is checked first. A null
            // drawable or any other drawable type gives null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
                drawable.getColorStateList()
            } else {
                null
            }
        }

        /**
         * Returns the last value of the progression that starts at [start] and moves toward
         * [end] by [step]: the value closest to [end], not past it, that differs from [start]
         * by a multiple of [step]. Returns [end] if the progression does not move toward it.
         * For example, alignToStep(0, 10, 3) = 9, alignToStep(10, 0, -3) = 1.
         * @param start The value which the progression starts from.
         * @param end The bound that the progression must not pass.
         * @param step The non-zero value to increment the progression.
         * @return The last value of the progression.
         */
        @JvmStatic
        fun alignToStep(start: Int, end: Int, step: Int): Int {
            val n: Int
            val s: Int
            if (step > 0) {
                if (start >= end) return end
                // Kotlin's % keeps the sign of the dividend, so each remainder is shifted into 0
                // until step. For alignToStep(-5, 5, 4), y = 1 and y2 = -1 + 4 = 3, so diff = -2 +
                // 4 = 2 and the result is 5 - 2 = 3, the last value of -5, -1, 3.
                val x = end % step
                val y = if (x < 0) x + step else x
                val x2 = start % step
                val y2 = if (x2 < 0) x2 + step else x2
                val diff = (y - y2) % step
                n = -(if (diff < 0) diff + step else diff)
                s = end
            } else if (step < 0) {
                if (start <= end) return end
                // With a negative step the distance is taken from start's remainder down to end's
                // remainder. For alignToStep(10, 0, -3), 10 % 3 = 1 and 0 % 3 = 0, so n = 1 and
                // the result is 0 + 1 = 1.
                val x = -step
                val y = start % x
                val abs_i = if (y < 0) y + x else y
                val x2 = end % x
                val abs_u = if (x2 < 0) x2 + x else x2
                val result = (abs_i - abs_u) % x
                val abs_result = if (result < 0) result + x else result
                n = abs_result
                s = end
            } else {
                // The return 0 is reached only if this call returns normally.
                ScreenHandler.throwIllegalArgument("Step is zero.")
                return 0
            }
            return s + n
        }

        @JvmStatic
        fun getInterceptedOrSelf(continuation: Continuation2): Continuation2 {
            // A continuation that is not interceptable is returned unchanged, and so is one whose
            // intercepted() gives null.
            val interceptable = continuation as? InterceptableContinuation
            return interceptable?.intercepted() ?: continuation
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            var result = false

            val registry: FeatureMap = FeatureRegistry.featureMap
            // Features are matched by exact name. Collecting them in a hash set drops entries that
            // are equal.
            val all = Collections.unmodifiableSet(FeatureInfo.registered)

            val filtered = hashSetOf<FeatureInfo>()
            all.forEach { feature ->
                if (feature.name == featureName) {
                    filtered.add(feature)
                }
            }

            // The result is true as soon as any matching feature is supported by the platform or
            // by the library. An unmatched name is passed to u8_2.j and gives false.
            if (filtered.isNotEmpty()) {
                for (feature in filtered) {
                    if (feature.isPlatformSupported() || feature.isLibrarySupported()) {
                        result = true
                        break
                    }
                }
            } else {
                u8_2.j("Unknown feature $featureName")
            }

            return result
        }

        @JvmStatic
        fun hasSource(event: MotionEvent, s: Int): Boolean {
            // Every bit of s must be set in the source. For example, source 0x1002 with s = 0x2
            // gives true, and s = 0 always gives true.
            return (event.source and s) == s
        }

        @JvmStatic
        fun logVerbose(message: String) {
            // isLoggable checks the level for this tag first, so the message is written only when
            // verbose logging is enabled for it.
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            // fontWeightAdjustment exists from API 31. Int.MAX_VALUE means undefined and 0 means
            // no change, so both return null, as does a null typeface.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null
            if (configuration.fontWeightAdjustment == Int.MAX_VALUE || configuration.fontWeightAdjustment == 0) return null
            if (typeface == null) return null
            val currentWeight = typeface.weight
            // The adjusted weight is clamped to the FontStyle range. A weight of 400 with +300
            // becomes 700, while 900 with +300 is held at 1000.
            val adjustedWeight = (currentWeight + configuration.fontWeightAdjustment).coerceIn(FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX)
            return Typeface.create(typeface, adjustedWeight, typeface.isItalic)
        }

        @JvmStatic
        fun queryCursor(database: WorkDatabase, query: SimpleSQLiteQuery): Cursor {
            // The caller must be off the main thread and inside an open transaction. Without a
            // transaction, a NullPointerException is thrown before the query runs.
            database.assertNotMainThread()
            val writableDatabase = database.getOpenHelper().getWritableDatabase()
            if (!writableDatabase.delegate.inTransaction()) {
                throw NullPointerException()
            }
            return database.getOpenHelper().getWritableDatabase().query(query)
        }

        @JvmStatic
        fun setOutlinePath(outline: Outline, path: Path) {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 30, setPath accepts any path. On API 29, setConvexPath throws for a
            // non-convex path, and that exception is swallowed so the outline stays as it was.
            // Below 29, only paths that isConvex reports as convex are set.
            if (sdkInt >= Build.VERSION_CODES.R) {
                outline.setPath(path)
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                try {
                    outline.setConvexPath(path)
                } catch (ignored: IllegalArgumentException) {
                }
            } else if (path.isConvex) {
                outline.setConvexPath(path)
            }
        }

        @JvmStatic
        fun dispatchVolumeChange(settings: SettingsScope, change: VolumeSettingsChange) {
            // Any result that is not a Failure means the non-blocking send was enough.
            var result = settings.trySend(change)
            if (result !is Failure) {
                return
            }

            // The immediate attempt failed, so send it again and block until it is done.
            val consumer = d_2(settings, change, null, 4)
            (CoroutineScopeUtils.runBlocking(h_2.b, consumer) as ResultHolder).value
        }

        @JvmStatic
        fun checkCondition(arg: Any?, message: String, condition: Boolean) {
            // The message is a String.format pattern filled with arg. For example, "%s missing"
            // with arg "id" gives "id missing".
            if (!condition) {
                throw d0_2(String.format(message, arg), 3)
            }
        }

        @JvmStatic
        fun invokeSuspendBlock(block: NotificationAdapter, receiver: Any?, continuation: Continuation2): Any? {
            val context = continuation.context
            // This uses the same reference check as wrapCoroutine. The block's return value is
            // passed straight back, whether that is a result or a suspension marker.
            val coroutine: CoroutineCreator = if (context === h_2.b) {
                ImmediateContinuation(continuation)
            } else {
                ContextContinuation(continuation, context)
            }
            return block.invoke(receiver, coroutine)
        }
    }
}
