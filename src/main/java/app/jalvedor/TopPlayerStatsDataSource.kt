/*
 * Gathers many stats, team, match and ticket collaborators behind four provider interfaces, and
 * converts a TopPlayerOdd into a TopPlayerOddSelection. The conversion reads no instance state, so
 * its calls do not depend on each other or on call order.
 */
package app.jalvedor

import remote.config.domain.ObserveRemoteConfigRxUseCase
import com.launchdarkly.sdk.android.T_2
import com.peldeto.proto.soccer.TopPlayerOdd
import app.match.cache.MatchDetailSource
import app.stats.headtohead.HeadToHeadPerformanceMapper
import app.stats.headtohead.HeadToHeadScoresMapper
import mapping.TicketEventMapper
import odds.TopPlayerOddSelection
import playerstats.PlayerStatsSource
import app.soccer.SoccerRepository
import torrora.TorroRaViewModel
import stats.StatsProvider
import statsconfig.ConfigProvider2
import statsrest.DravaNiaRepository
import statsuser.StatsUserProvider
import teams.TeamRestManager
import ticketproviders.TicketOfferProvider
import userfeatures.UserFeaturesDataManager
import visualization.VisualizationSource
import visualizationmapping.VisualizationMatchMapper
import visualizationview.SmallVisualizationViewManager

class TopPlayerStatsDataSource(
    private val statsConfigProvider: ConfigProvider2,
    private val teamsDataManager: TeamRestManager,
    private val eventDataManager: MatchDetailSource,
    private val statsRestManager: DravaNiaRepository,
    private val soccerRestManager: SoccerRepository,
    private val torroRaInteractor: TorroRaViewModel,
    private val ticketEventMapper: TicketEventMapper,
    private val userFeaturesDataManager: UserFeaturesDataManager,
    private val performanceMapper: HeadToHeadPerformanceMapper,
    private val headToHeadScoresMapper: HeadToHeadScoresMapper,
    private val smallVisualizationViewManager: SmallVisualizationViewManager,
    private val statsEventDataManager: MatchDetailSource,
    private val visualizationMatchMapper: VisualizationMatchMapper,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
    private val statsUserProvider: StatsUserProvider,
) : PlayerStatsSource, TicketOfferProvider, VisualizationSource, StatsProvider {

    /**
     * A fixed list of two sport ids, shared by all instances.
     */
    companion object {
        val SPORT_IDS = listOf(3, 547)
    }

    /**
     * Returns null when the odd has no date; otherwise the event id becomes a string, the date
     * goes through T_2.n3, and the odd id and sport id pass through unchanged. Example: an odd
     * with event id 42 and a date gives a selection whose first value is "42".
     */
    fun mapTopPlayerOdd(
        odd: TopPlayerOdd,
    ): TopPlayerOddSelection? = odd.getDate()?.let { date ->
        TopPlayerOddSelection(
            odd.getEventId().toString(),
            T_2.n3(date),
            odd.getOddId(),
            odd.getSportId(),
        )
    }
}
