@file:JvmName("ParcelableCompat")

package bundles

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * The Parcelable kept under [key], or null when there is none: through the typed lookup on API 33
 * and up, and the untyped one below it.
 */
fun Bundle.getParcelableCompat(key: String): Parcelable? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, Parcelable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }

/** The Parcelable kept in [bundle] under [key]; see [Bundle.getParcelableCompat]. */
@JvmName("getParcelableCompatOf")
fun getParcelableCompat(bundle: Bundle, key: String): Parcelable? = bundle.getParcelableCompat(key)
