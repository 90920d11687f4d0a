/*
 * A shared singleton function that maps a ResultEntry to its value, for use wherever a
 * (ResultEntry) -> Any? is expected.
 */
package VD

import bE.ResultEntry
import kotlin.jvm.internal.Lambda

class ResultFieldExtractor(arity: Int) : Lambda<Any?>(arity), (ResultEntry) -> Any? {

    override fun invoke(it: ResultEntry): Any? = it.value

    companion object {
        @JvmField
        val INSTANCE = ResultFieldExtractor(1)
    }
}
