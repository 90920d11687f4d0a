package app.navigation

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import com.norrivia.social.feature.ui.navigation.SocialStatsScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialDravaNiaArgsData
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.OfferTournamentInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.navigation.StatsNavigator
import com.norrivia.stats.navigation.StatsScreenType
import stats.EventStatsArgs

/**
 * The stats screens that the offer screens ask for under their own keys ([OfferStatsScreenType]).
 * EVENT_DETAILS (an event list's card, the sports tab's popular super bets card) opens the match
 * details ([StatsScreenType.MATCH_DETAILS]) through [statsNavigator], its args made the stats
 * feature's [MatchDetailsArgsData]: the offer event's id, its BetRadar match id (the number of
 * "sr:match:N") and its sport. COMPETITION_DETAILS (an offer tournament: the sports tab's tournament
 * row, a list's competition) opens the competition details ([StatsScreenType.COMPETITION_DETAILS]) on
 * the offer tournament. The social rooms' key SocialStatsScreenType.COMPETITION_DETAILS opens the same details on
 * the room's stats competition. The other keys open nothing yet.
 */
class OfferStatsNavigator(
    statsNavigator: StatsNavigator,
) : ForwardingNavigator(statsNavigator) {

    /** The stats feature's key and args for [screen] with [args]; null: no stats screen for it. */
    override fun forward(screen: NavigationKey, args: Any?): Pair<StatsScreenType, Any?>? = when (screen) {
        OfferStatsScreenType.EVENT_DETAILS -> matchDetailsArgs(args)?.let { StatsScreenType.MATCH_DETAILS to it }
        OfferStatsScreenType.COMPETITION_DETAILS -> competitionArgs(args)?.let { StatsScreenType.COMPETITION_DETAILS to it }
        // A competition room's stats item (social.rooms.pager.RoomPagerFragment): the competition of the room's stats id.
        SocialStatsScreenType.COMPETITION_DETAILS -> (args as? SocialDravaNiaArgsData)
            ?.let { StatsScreenType.COMPETITION_DETAILS to DravaNiaArgsData(StatsCompetitionInfo(competitionId = it.stats)) }
        else -> null
    }

    /** The competition details' args of an offer tournament ([navigation.CompetitionDetailsArgs]: its offer id, sport, name). */
    private fun competitionArgs(args: Any?): DravaNiaArgsData? = when (args) {
        is DravaNiaArgsData -> args
        is navigation.CompetitionDetailsArgs -> args.id?.let { id ->
            DravaNiaArgsData(OfferTournamentInfo(tournamentId = id.toString(), tournamentName = args.name, sportId = args.sportId))
        }
        else -> null
    }

    private fun matchDetailsArgs(args: Any?): MatchDetailsArgsData? = when (args) {
        is MatchDetailsArgsData -> args
        // An offer card's args (a competition's offer, the sports tab's day list): the first commit's mapper.
        is offermodel.AdditionalDetailsUiModel -> args.toMatchDetailsArgs()
        is matchargs.MatchDetailsArgsData -> MatchDetailsArgsData(
            matchInfo = MatchDetailsArgsData.MatchInfo(
                axilisMatchId = args.eventId,
                betRadarMatchId = betRadarNumber(args.betRadarId),
            ),
            sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = args.sportId?.toString()),
        )
        is EventStatsArgs -> MatchDetailsArgsData(
            matchInfo = MatchDetailsArgsData.MatchInfo(axilisMatchId = args.eventId.toLongOrNull()),
        )
        else -> null
    }

    /** The number of a BetRadar id ("sr:match:50004" or "50004"); null: none. */
    companion object { internal fun betRadarNumber(id: String?): Long? = id?.substringAfterLast(':')?.toLongOrNull() }
}
