package flags

import io.reactivex.rxjava3.functions.Function
import provider.ProviderState

/**
 * The part of an environment config store's state that the screens compare to drop repeats: the
 * environment flags (the [ProviderState]'s flags, or the second of a pair of remote config and flags);
 * any other state is kept whole.
 */
object DistinctComparator : Function<Any, Any> {
    override fun apply(state: Any): Any = (state as? ProviderState)?.flags ?: (state as? Pair<*, *>)?.second ?: state
}
