/*
 * Rebuilds a whole state from the owner's current fields, ignoring the previous state's contents.
 * Variant 0 yields a pager state, variants 1 and 2 an events state from buildEventsState, and any
 * other variant a selected-sport state.
 */
package app.sport.store

import app.async.CommonUtils
import com.norrivia.offer.feature.sport.pager.model.SportCalendarPage
import com.norrivia.offer.feature.sport.state.model.SelectedSportState
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import com.norrivia.offer.feature.sport.state.model.SportPagerState

class StateUpdater(
    private val owner: SportStateHolder,
    private val variant: Int
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (variant) {
            0 -> {
                // The cast only checks the type; its value is not used.
                state as SportPagerState
                SportPagerState(
                    owner.sportId,
                    CommonUtils.invokeIf(CollapsedProvider(owner, 0), owner.page is SportCalendarPage) as Boolean?
                )
            }
            1, 2 -> {
                state as SportEventsState
                owner.buildEventsState()
            }
            else -> {
                state as SelectedSportState
                SelectedSportState(owner.sportId)
            }
        }
    }

}
