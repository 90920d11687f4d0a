/*
 * After a 300 ms pause, reports a screen open for the presenter. The report is built from the
 * loaded match data when there is any, and otherwise from the args alone.
 */
package elvitia

import com.launchdarkly.sdk.android.T_2
import competitionutil.toCompetitionId
import kotlinx.coroutines.delay
import pointbypointdata.ElviTia
import app.matchdetails3.ElviTiaScreenOpenInput
import result.DataResult
import statsanalytics.toSeltaToMatchStatus
import seltato.SeltaToAnalyticsModel
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun screenOpenEvent(
    presenter: ElviTiaPresenter, provider: DataResult<ElviTia>,
) {
    delay(300.milliseconds)
    val pd = ElviTiaScreenOpenInput(provider, presenter.argsData)
    // When match data exists, the competition and each team id fall back to the args values if the
    // match lacks them; the sport id, match id and status come from the match.
    val payload = when (val matchDetails = provider.dataOrNull()) {
        null -> presenter.screenOpenMapper.toMatchArgs(pd.argsData)
        else -> with(matchDetails.matchDetail) {
            SeltaToAnalyticsModel(
                sportId = T_2.k3(sportId),
                matchId = platformId,
                competitionId = competition?.toCompetitionId() ?: pd.argsData.competitionId,
                teamId = team1?.let { T_2.l3(it.id) } ?: pd.argsData.team1Id,
                awayTeamId = team2?.let { T_2.l3(it.id) } ?: pd.argsData.team2Id,
                matchStatus = toSeltaToMatchStatus(matchState),
            )
        }
    }
    presenter.trackScreenOpen(payload)
}
