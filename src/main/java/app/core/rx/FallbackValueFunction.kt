package app.core.rx

import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function

/**
 * The value a request falls back to when it fails, chosen by [kind]. Kind 3: an empty JSON object
 * (a config read as raw JSON, so that its readers find no entries rather than an error).
 */
class FallbackValueFunction(private val kind: Int) : Function<Throwable, Any> {

    override fun apply(error: Throwable): Any = when (kind) {
        3 -> JsonObject()
        else -> throw IllegalArgumentException("FallbackValueFunction has no kind $kind", error)
    }
}
