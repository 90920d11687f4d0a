package app.cup.mapper

import app.cup.viewmodel.CupFactViewModel
import app.cup.viewmodel.CupShowMoreViewModel
import app.cup.viewmodel.CupTeamMatchesHeaderViewModel
import app.cup.viewmodel.CupTeamsHeaderViewModel
import app.matchdetails.MatchDetailsRequestData
import app.text.toSpannable
import com.ixvavan.Cup
import com.ixvavan.CupBlock
import com.ixvavan.CupRound
import com.ixvavan.MatchShort
import com.ixvavan.TeamShort
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import comparators.CupSortComparator
import flag.FlagMapper
import localization.LocalizationManager
import resources.ResourceProvider
import eventcard.EventCardModel
import statsmapper.StatsGeneralShortEventViewMapperInputModel
import tordanor.TordaNorState

/**
 * The parts of a tennis cup tie's page (DispatchFunction's mode 20 puts them together): the cup's
 * header ([cupHeaderMapper]), the previous-round matches that brought the players here, the two
 * players' header, each player's cup matches with their title and "show more" row. The texts come
 * from [localizationManager], the styled names' fonts from [resourceProvider], a match's card from
 * [eventMapper] (statsmapper.StatsGeneralShortEventViewMapper).
 */
class LorroTec(
    val localizationManager: LocalizationManager,
    val resourceProvider: ResourceProvider,
    val cupHeaderMapper: CupHeaderMapper,
    private val flagMapper: FlagMapper,
    private val eventMapper: (StatsGeneralShortEventViewMapperInputModel) -> EventCardModel,
) {

    /** How many of a player's matches show until the user asks for all of them. */
    val visibleMatchesCount: Int = VISIBLE_MATCHES_COUNT

    /**
     * The match of [block] (a block of [round]) that [team] won to reach the tie: the round's
     * name, both players and the block's result, with [team]'s flag.
     */
    fun mapPreviousMatch(team: TeamShort, block: CupBlock, round: CupRound, staticImageUrl: String): CupFactViewModel {
        val roundName = round.label?.let { localizationManager.toSpannable(it).toString() }
            ?.takeIf { it.isNotBlank() } ?: round.name
        val result = block.result?.let { "${it.team1}:${it.team2}" }
        val players = listOfNotNull(block.team1?.name, block.team2?.name).joinToString(" - ")
        val text = listOfNotNull(
            roundName.takeIf { it.isNotBlank() }?.let { "$it:" },
            players,
            result,
        ).joinToString(" ")
        return CupFactViewModel(flag = flag(team.countryCode, staticImageUrl), text = text)
    }

    /** The two players above the tie's statistics. */
    fun mapTeamsHeader(
        team1: TeamShort,
        team2: TeamShort,
        competitionPlatformId: String?,
        eventPlatformId: String?,
        staticImageUrl: String,
    ): CupTeamsHeaderViewModel = CupTeamsHeaderViewModel(
        homeTeamId = team1.id,
        homeTeamName = team1.name,
        homeTeamFlag = flag(team1.countryCode, staticImageUrl),
        awayTeamId = team2.id,
        awayTeamName = team2.name,
        awayTeamFlag = flag(team2.countryCode, staticImageUrl),
        competitionId = competitionPlatformId,
        matchId = eventPlatformId,
    )

    /** The title of [team]'s cup matches ([matches]). */
    fun mapTeamMatchesHeader(
        team: TeamShort,
        matches: List<MatchShort>,
        competitionPlatformId: String?,
        eventPlatformId: String?,
    ): CupTeamMatchesHeaderViewModel = CupTeamMatchesHeaderViewModel(
        teamId = team.id,
        teamName = team.name,
        flag = flag(team.countryCode, null),
        matchesCount = matches.size,
        competitionId = competitionPlatformId,
        matchId = eventPlatformId,
    )

    /**
     * The rows of a player's cup matches: all [count] of them when [expanded], else the first
     * [visibleMatchesCount]. Each row is the match's card and the arguments of its details page.
     */
    fun mapTeamMatches(
        matches: List<MatchShort>,
        requestData: MatchDetailsRequestData,
        expanded: Boolean,
        count: Int,
        staticImageUrl: String,
        team: TeamShort?,
    ): List<TordaNorState> {
        val shown = if (expanded) matches.take(count) else matches.take(minOf(count, visibleMatchesCount))
        return shown.map { match ->
            TordaNorState(
                eventPlatformId = match.platformId.takeIf { it.isNotEmpty() } ?: T_2.p3("br", "match", match.id),
                eventUiState = eventMapper(StatsGeneralShortEventViewMapperInputModel(match)),
                argsData = MatchDetailsArgsData(
                    matchInfo = MatchDetailsArgsData.MatchInfo(betRadarMatchId = match.id),
                    sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = T_2.k3(match.sportId)),
                    tournamentInfo = MatchDetailsArgsData.TournamentInfo(tournamentId = match.tournament?.id?.toString()),
                ),
            )
        }
    }

    /** The "show more" row of a player's matches; null when all of them fit ([hasMore] false). */
    fun mapShowMore(expanded: Boolean, hasMore: Boolean): CupShowMoreViewModel? =
        if (!hasMore) {
            null
        } else {
            CupShowMoreViewModel(
                text = localizationManager.getString(if (expanded) "label_show_less" else "label_show_more"),
                expanded = expanded,
            )
        }

    private fun flag(countryCode: String?, staticImageUrl: String?): RemoteFlagViewModel? =
        countryCode?.let { flagMapper.mapToViewModel(RemoteFlagMapperInputModel(it, staticImageUrl)) }

    companion object {

        const val VISIBLE_MATCHES_COUNT = 5

        /**
         * The cup matches of the player [teamId] (as either player), in the order they were
         * played; none for a null id or a cup without rounds.
         */
        @JvmStatic
        fun findTeamMatches(cup: Cup, teamId: Int?): List<MatchShort> {
            if (teamId == null) return emptyList()
            return cup.cup?.rounds.orEmpty()
                .flatMap { it.cupBlocks }
                .flatMap { it.matches }
                .filter { it.team1?.id == teamId || it.team2?.id == teamId }
                .distinctBy { it.id }
                .sortedWith(CupSortComparator(23))
        }
    }
}
