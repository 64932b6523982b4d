package com.wj.sampleproject.util

import androidx.core.text.HtmlCompat
import com.google.gson.Gson

/**
 * JSON (Gson) and text helpers.
 */
object Utils {

    private val gson = Gson()

    /** [json] read as [clazz]; null for null, empty or "null" text. */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, clazz)

    /** [value] as JSON; null gives "null". */
    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** Text from the server ready to show: null becomes empty, HTML entities such as &amp; are decoded. */
    @JvmStatic
    fun format(text: String?): String =
        if (text.isNullOrEmpty()) "" else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
