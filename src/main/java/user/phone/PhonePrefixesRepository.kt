package user.phone

import android.content.Context
import com.google.gson.Gson

/** The phone prefixes; the fallback list is read from the app's assets through [assetReader]. */
class PhonePrefixesRepository(
    val assetReader: AssetReader,
) {
    /** Reads JSON assets of [context] with [gson]. */
    class AssetReader(val context: Context, val gson: Gson)
}
