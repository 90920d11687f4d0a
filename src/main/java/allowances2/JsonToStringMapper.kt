package allowances2

import com.google.gson.i_2
import rx.functions.Mapper

object JsonToStringMapper : Mapper<i_2, String> {
    /**
     * Returns the element's toString form; no field is read or checked.
     */
    override fun apply(t: i_2): String {
        return t.toString()
    }
}
