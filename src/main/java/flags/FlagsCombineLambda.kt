package flags

import kotlin.coroutines.Continuation

/** Pairs two flags: kind 1 the popular rensator's enabled flag and its on-home switch. */
class FlagsCombineLambda(
    private val kind: Int,
    private val continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        1 -> (first as Boolean) to (second as Boolean)
        else -> throw IllegalArgumentException("No combination of kind $kind")
    }
}
