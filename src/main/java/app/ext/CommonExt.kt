@file:JvmName("CommonExt")

package app.ext

import android.content.Context
import android.os.Looper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.base.AppInitializer
import app.model.SnackbarConfig
import com.wj.sampleproject.util.Utils

/*
 * Common helpers: resources through the application context, and small null-safe checks.
 */

/** The string resource [resId], read from the application context. */
fun getString(@StringRes resId: Int): String = AppInitializer.getAppContext().getString(resId)

/** The string resource this id names. */
fun Int.resString(): String = getString(this)

/** Same as [resString]. */
fun Int.str(): String = resString()

/** The color resource [resId], read from the application context. */
@ColorInt
fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppInitializer.getAppContext(), resId)

/** A snackbar showing this text, everything else default. */
fun String.toSnackbarConfig(): SnackbarConfig = SnackbarConfig(this)

/** True on the main thread of [context]'s application. */
fun isMainThread(context: Context): Boolean = Looper.myLooper() == context.mainLooper

/** Null counts as false. */
fun Boolean?.isTrue(): Boolean = this == true

/** True for text that is neither null nor empty. */
fun String?.isNotNil(): Boolean = !isNullOrEmpty()

/** The length, 0 for null. */
fun String?.length(): Int = this?.length ?: 0

/** [value] as JSON, "null" for null. */
fun toJsonString(value: Any?): String = Utils.toJson(value)
