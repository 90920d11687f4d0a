package app.renranor

import app.event.mapper.toCompetitionInfo
import app.event.mapper.toCompetitorIconType
import app.event.mapper.toEventState
import app.event.mapper.toEventStatus
import app.event.mapper.toScoreboard
import app.event.mapper.valueIf
import app.match.pages.MatchDetails
import app.match.pages.EventSource
import app.match.pages.MatchContext
import app.match.pages.OfferEvent
import app.match.pages.IxvaVanEventSource
import app.match.pages.PeldetoEventSource
import app.offer.odds.MatchEvent
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.competition.model.CompetitionInfo
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins the ids of matches with news and a static image URL with the match data fixed at
 * construction, producing one MatchContext per emitted pair.
 */
internal class MatchInfoMapper(
    private val matchData: MatchEvent,
    private val event: EventSource,
    private val dependencies: TvDependencies,
) : BiFunction<List<Long>, String, MatchContext> {

    /**
     * Team ids and country code are read only from IxvaVan or Peldeto sources. Any other
     * source leaves them null, and an empty country code also becomes null. Ground type is read
     * only from IxvaVan sources. competitionInfo is built only when the competition id is
     * non-null. The news pill shows when the bet radar id parses to a number present in
     * matchesWithNews. A null or non-numeric id never matches.
     */
    override fun apply(matchesWithNews: List<Long>, staticImageUrl: String) = MatchContext(
        offerEvent = OfferEvent(matchData.eventId, matchData.betRadarId, matchData.offerId),
        event = event,
        sport = matchData.sport,
        status = matchData.toEventStatus(),
        details = MatchDetails(
            eventId = T_2.Y2(matchData.eventId),
            status = matchData.toEventStatus(),
            state = matchData.toEventState(),
            startDate = matchData.startTime?.toDate(),
            sport = matchData.sport,
            scoreboard = matchData.toScoreboard(),
            currentMinute = matchData.liveInfo.currentMinute,
            periodNumber = matchData.liveInfo.periodNumber,
            addedTime = matchData.liveInfo.addedTime,
            hasStream = matchData.media.stream != null,
            hasVisualization = matchData.media.visualization != null,
            team1Id = when (event) {
                is IxvaVanEventSource -> event.match.team1?.id
                is PeldetoEventSource -> event.match.team1?.id
                else -> null
            }?.toString(),
            team2Id = when (event) {
                is IxvaVanEventSource -> event.match.team2?.id
                is PeldetoEventSource -> event.match.team2?.id
                else -> null
            }?.toString(),
            team1Name = matchData.team1?.name,
            team2Name = matchData.team2?.name,
            team1IconType = matchData.team1?.toCompetitorIconType(),
            team2IconType = matchData.team2?.toCompetitorIconType(),
            competitionInfo = valueIf<CompetitionInfo>({ matchData.toCompetitionInfo() }, matchData.competition.id != null),
            competitionName = matchData.competition.name,
            countryCode = when (event) {
                is IxvaVanEventSource -> event.match.category?.countryCode
                is PeldetoEventSource -> event.match.category?.countryCode
                else -> null
            }?.takeIf { it.isNotEmpty() },
            groundType = if (event is IxvaVanEventSource) event.match.competition?.groundType else null,
            staticImageUrl = staticImageUrl,
        ),
        hasMarkets = matchData.markets.all.isNotEmpty(),
        isNewsPillVisible = matchesWithNews.contains(matchData.betRadarId?.toLongOrNull()),
    )
}
