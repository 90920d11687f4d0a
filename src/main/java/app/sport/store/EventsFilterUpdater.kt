/*
 * Turns a SportEventsState into a copy with one flag changed, depending on the variant. Variant 0
 * sets the pull filter to UPCOMING, variant 1 clears isTimeRefocused and any other variant clears
 * timeFocused. The companion exposes one shared instance per variant, so callers pass these
 * instances instead of constructing new ones.
 */
package app.sport.store

import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.feature.sport.state.model.SportEventsState

class EventsFilterUpdater(
    private val variant: Int
) : (Any?) -> Any? {

    companion object {
        @JvmField
        val upcomingUpdater = EventsFilterUpdater(0)

        @JvmField
        val clearFilterUpdater = EventsFilterUpdater(1)

        @JvmField
        val resetUpdater = EventsFilterUpdater(2)
    }

    /**
     * The cast throws ClassCastException if the store's state is not a SportEventsState.
     */
    override fun invoke(state: Any?): Any? {
        return when (variant) {
            0 -> applyFilter(state as SportEventsState)
            1 -> applyFilter(state as SportEventsState)
            else -> applyFilter(state as SportEventsState)
        }
    }

    fun applyFilter(state: SportEventsState) = when (variant) {
        0 -> state.copy(
            matchListPullFilterType = MatchListPullFilterType.UPCOMING
        )
        1 -> state.copy(
            isTimeRefocused = false
        )
        else -> state.copy(
            timeFocused = false
        )
    }
}
