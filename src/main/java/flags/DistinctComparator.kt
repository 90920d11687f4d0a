package flags

import io.reactivex.rxjava3.functions.Function

/**
 * The part of an environment config store's state that the screens compare to drop repeats: the
 * environment flags (the second of the state's remote config and flags); a state that isn't such a
 * pair is kept whole.
 */
object DistinctComparator : Function<Any, Any> {
    override fun apply(state: Any): Any = (state as? Pair<*, *>)?.second ?: state
}
