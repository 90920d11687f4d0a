/*
 * An RxJava mapping function that turns any JSON element into its serialized JSON text.
 */
package allowances2

import com.google.gson.JsonElement
import io.reactivex.rxjava3.functions.Function

object JsonToStringMapper : Function<JsonElement, String> {
    override fun apply(t: JsonElement): String {
        return t.toString()
    }
}
