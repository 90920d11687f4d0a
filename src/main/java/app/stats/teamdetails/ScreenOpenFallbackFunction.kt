/*
 * Builds a screen-open analytics model from the presenter's screen arguments alone, without any
 * loaded team details.
 */
package app.stats.teamdetails

import seltato.SeltaToAnalyticsModel
import analyticsmapper.CompetitionTableMapper

class ScreenOpenFallbackFunction(private val presenter: TennisTeamDetailsPresenterImpl) :
    () -> SeltaToAnalyticsModel {

    override fun invoke() =
        CompetitionTableMapper.mapTeamDetailsArgs(presenter.teamDetailsArgsData)
}
