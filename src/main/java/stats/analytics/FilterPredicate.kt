package stats.analytics

import com.norrivia.analytics.model.ScreenOpenStatsOpen
import io.reactivex.rxjava3.functions.Predicate as ValuePredicate

/**
 * kind 0 expects String elements and any other kind expects ScreenOpenStatsOpen; a mismatched
 * element makes the cast throw.
 */
class FilterPredicate(
    val tracker: StatsScreenTracker,
    val kind: Int
) : ValuePredicate<Any> {
    // Kind 0 drops the empty screen name, any other kind drops the default open state.
    override fun test(t: Any): Boolean {
        return when (kind) {
            0 -> (t as String) != ""
            else -> (t as ScreenOpenStatsOpen) != tracker.defaultOpenState
        }
    }
}
