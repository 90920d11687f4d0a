/*
 * Builds the next pager or tournaments state for a given sport id, reading the collapsed flag,
 * page and expanded groups from the owning SportStateHolder at the moment it runs. Variant 0
 * handles SportPagerState and any other variant handles SportTournamentsState.
 */
package app.sport.store

import app.async.CommonUtils
import com.norrivia.offer.feature.sport.pager.model.SportCalendarPage
import com.norrivia.offer.feature.sport.state.model.SportPagerState
import com.norrivia.offer.feature.sport.state.model.SportTournamentsState

class PagerAndTournamentsUpdater(
    private val sportId: Int,
    private val owner: SportStateHolder,
    private val variant: Int
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (variant) {
            0 -> {
                val state = state as SportPagerState
                // The collapsed value comes from CommonUtils.invokeIf with a CollapsedProvider and
                // whether the owner's page is a SportCalendarPage.
                state.copy(
                    sportId = sportId,
                    collapsed = CommonUtils.invokeIf(CollapsedProvider(owner, 1), owner.page is SportCalendarPage) as Boolean?
                )
            }
            else -> {
                val state = state as SportTournamentsState
                // Positional copy: the sport id, that sport's expanded groups (an empty list when
                // the map has no entry) and true.
                state.copy(
                    sportId,
                    owner.expandedTournamentGroups[sportId].orEmpty(),
                    true
                )
            }
        }
    }

}
