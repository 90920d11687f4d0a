/*
 * Supplies the combiner for combineLatest in DorraNixPresenter. It packs the latest match result,
 * statistics state, timeline state and report-problem flag into one CombinedState.
 */
package app.matchdetails2

import result.DataResult
import app.util2.CombinedState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsState
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixTimelinePostMatchState
import io.reactivex.rxjava3.functions.Function4

object DorraNixCombiner :
    Function4<DataResult<*>, DorraNixStatisticsState, DorraNixTimelinePostMatchState, Boolean, CombinedState<DataResult<*>, DorraNixStatisticsState, DorraNixTimelinePostMatchState, Boolean>> {
    /**
     * Keeps argument order and applies no filtering, so every combined emission reaches the mapper
     * unchanged.
     */
    override fun apply(
        matchData: DataResult<*>,
        statisticsState: DorraNixStatisticsState,
        timelinePostMatchState: DorraNixTimelinePostMatchState,
        hasReportProblemEnabled: Boolean,
    ): CombinedState<DataResult<*>, DorraNixStatisticsState, DorraNixTimelinePostMatchState, Boolean> =
        CombinedState(
            matchData,
            statisticsState,
            timelinePostMatchState,
            hasReportProblemEnabled
        )
}
