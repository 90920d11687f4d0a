package app.stats.teamdetails

import com.norrivia.stats.analytics.model.SeltaToAnalyticsModel
import competition.CompetitionTableMapper

class ScreenOpenFallbackFunction(private val presenter: TennisTeamDetailsPresenterImpl) :
    () -> SeltaToAnalyticsModel {

    /**
     * Builds the analytics model from teamDetailsArgsData alone, with no loaded TeamDetails.
     */
    override fun invoke() =
        CompetitionTableMapper.mapTeamDetailsArgs(presenter.teamDetailsArgsData)
}
