package allowances2

import com.google.gson.JsonElement
import rx.functions.Mapper

object JsonToStringMapper : Mapper<JsonElement, String> {
    /**
     * Returns the element's toString form; no field is read or checked.
     */
    override fun apply(t: JsonElement): String {
        return t.toString()
    }
}
