/*
 * Reports the screen as opened for every combined tuple, before mapping, using the cup's sport id
 * and the presenter's argsData. Because the tuple is re-emitted on each expand change, the report
 * is sent again each time.
 */
package ui.matchdetails.cup

import app.util.Quintuple as OutcomeLambda
import fragment.BaseFragment
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.Cup
import com.ixvavan.TeamStatistics
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.tennis.DradeVanState
import mapping.competitionKey
import analyticsmapper.CompetitionTableMapper
import io.reactivex.rxjava3.functions.Consumer
import seltato.SeltaToAnalyticsModel

internal class ScreenOpenConsumer(
    private val presenter: CupDetailsPresenter
) : Consumer<OutcomeLambda<Cup, TeamStatistics, TeamStatistics, DradeVanState?, String>> {
    override fun accept(t: OutcomeLambda<Cup, TeamStatistics, TeamStatistics, DradeVanState?, String>) {
        // Takes only the first component; the team statistics, the state and the string are
        // ignored.
        val (cup) = t
        val view = presenter.view as CupDetailsView
        val argsData = presenter.argsData
        val screenOpenData = SeltaToAnalyticsModel(
            T_2.k3(cup.sportId),
            null,
            null,
            cup.competition?.let {
                it.competitionKey
            } ?: argsData.competitionKey,
            argsData.matchId,
            null,
            CompetitionTableMapper.mapMatchStatus(argsData.matchState),
            null,
            argsData.homeTeamName,
            argsData.awayTeamName
        )
        (view as BaseFragment<*>).markScreenOpen(screenOpenData)
    }
}
