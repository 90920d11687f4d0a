/*
 * Wraps a LineupsContract and delegates every member to it. It logs an analytics event for
 * AllOnCourtFilterClick, then forwards each action to the wrapped view model.
 */
package app.valreto

import actiondata.EmptyActionData
import androidx.camera.core.impl.utils.executor.f_2
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToAllOnCourtFilter
import valreto.AllOnCourtFilterClick
import valreto.LineupsAction
import valreto.LineupsContract
import stats.analytics.StatsEventLogger

class ValreToAnalyticsDecorator(
    private val analyticsLogger: StatsEventLogger,
    private val viewModel: LineupsContract
) : LineupsContract by viewModel {

    /**
     * Only AllOnCourtFilterClick is logged; every other action passes through untouched.
     */
    override fun onAction(action: LineupsAction) {
        when (action) {
            is AllOnCourtFilterClick -> {
                // The selected filter must be an ValreToAllOnCourtFilter, since any other type
                // makes this cast throw.
                val filter = action.selectedFilter as ValreToAllOnCourtFilter
                // The logged filter name is whatever the type's toString produces.
                val filterName = filter.type.toString()

                val bundle = analyticsLogger.createBundle(
                    "sport_id" to filter.sportId,
                    "name" to filter.name,
                    "event_id" to filter.eventId,
                    "filter_name" to filterName
                )
                // Logged under the fixed event name Lineup_Filter, with sport, name, event and
                // filter values as its parameters.
                analyticsLogger.analytics.logEvent("Lineup_Filter", bundle)
            }
            else -> Unit
        }

        // Runs after the when block for every action, logged or not, so logging always comes
        // before the view model handles it.
        viewModel.onAction(action)
    }

    // Forwards the received event to the view model
    override fun onEvent(event: f_2) {
        viewModel.onEvent(event)
    }
}
