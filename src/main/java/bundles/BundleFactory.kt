package bundles

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** Builds the parameter bundles of analytics events. */
object BundleFactory {

    /**
     * A bundle of [pairs] in order (a later pair overwrites an earlier one with the same key): texts,
     * numbers and booleans under their own types, parcelables and serializables as they are, null
     * as a null entry, and anything else (a nested JSON object or list) as its text.
     */
    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle {
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Short -> bundle.putShort(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> if (value is Map<*, *> || value is Collection<*>) {
                    bundle.putString(key, value.toString())
                } else {
                    bundle.putSerializable(key, value)
                }
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
