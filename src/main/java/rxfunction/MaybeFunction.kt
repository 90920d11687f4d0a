package rxfunction

import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

/**
 * Maps each value of a stream to a Maybe, by [kind]: 0, the same [maybe] for every value (the
 * signal only says when to run it again).
 */
class MaybeFunction(
    private val kind: Int,
    private val maybe: MaybeSource<*>,
) : Function<Any, MaybeSource<*>> {

    override fun apply(value: Any): MaybeSource<*> = when (kind) {
        0 -> maybe
        else -> throw IllegalStateException("No maybe mapping of kind $kind")
    }
}
