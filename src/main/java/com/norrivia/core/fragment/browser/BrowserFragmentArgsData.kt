package com.norrivia.core.fragment.browser

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the in-app browser: the [url] to load, the toolbar [title], the analytics [screenName],
 * and [extras]: query parameters added to the url (the app config's defaults, see [withExtras]).
 */
@Parcelize
data class BrowserFragmentArgsData(
    val url: String,
    val title: CharSequence? = null,
    val screenName: String? = null,
    val extras: Map<String, String>? = null,
) : Parcelable {

    /** The url with [extras] appended as query parameters. */
    val urlWithExtras: String
        get() {
            val params = extras.orEmpty()
            if (params.isEmpty()) return url
            val base = url.substringBefore('#')
            val fragment = url.substring(base.length)
            val separator = if (base.contains('?')) "&" else "?"
            return base + separator +
                params.entries.joinToString("&") { (key, value) -> "${Uri.encode(key)}=${Uri.encode(value)}" } +
                fragment
        }

    companion object {

        /** [args] with [extras] added to its own (its own win where both name a parameter). */
        fun withExtras(args: BrowserFragmentArgsData, extras: Map<String, String>?): BrowserFragmentArgsData =
            args.copy(extras = extras.orEmpty() + args.extras.orEmpty())
    }
}
