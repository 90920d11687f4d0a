/*
 * Three state reducers, each returning a copy of the state it is given with one field changed: one
 * picks the statistics period tab, and two fold or unfold the statistics section or the timeline.
 */
package app.matchdetails2

import app.flow.collect2.StateReducer
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsHeaderFilter
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState

/** Shows the statistics of the period of [filter]. */
data class SelectStatisticsFilter(val filter: DorraNixStatisticsHeaderFilter) : StateReducer<DorraNixStatisticsState> {
    /**
     * Only the filter's type is stored; every other field, such as isExpanded, carries over
     * unchanged.
     */
    override fun reduce(state: DorraNixStatisticsState): DorraNixStatisticsState = state.copy(headerFilterType = filter.type)
}

/** Folds or unfolds the statistics section. */
object ToggleStatisticsSection : StateReducer<DorraNixStatisticsState> {
    /**
     * Flips the flag instead of setting it, so applying the reducer twice returns the section to
     * where it started.
     */
    override fun reduce(state: DorraNixStatisticsState): DorraNixStatisticsState = state.copy(isExpanded = !state.isExpanded)
}

/** Folds or unfolds the timeline. */
object ToggleTimelineSection : StateReducer<DorraNixTimelinePostMatchState> {
    override fun reduce(state: DorraNixTimelinePostMatchState): DorraNixTimelinePostMatchState = state.copy(isExpanded = !state.isExpanded)
}
