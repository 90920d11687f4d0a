package rxfunctions

import io.reactivex.rxjava3.functions.Function

/**
 * A value mapping picked by [kind]. Kind 1: a list loses its null items (a day's specials as the
 * file lists them, without its empty slots). Any other kind: the value goes on unchanged.
 */
class IndexedFunction(private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        1 -> (value as List<*>).filterNotNull()
        else -> value
    }
}
