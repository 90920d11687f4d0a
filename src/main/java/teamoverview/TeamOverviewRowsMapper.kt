package teamoverview

import app.soccer.teamdetails.FormMatchComparator
import app.soccer.teamrankings.HasStatAndRankingsFilter
import app.soccer.teamrankings.TeamOverviewMapper
import app.soccer.teamrankings.TeamTopPlayersMapper
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsOverviewArgsData
import com.peldeto.proto.common.Season
import com.peldeto.proto.soccer.MatchShort
import com.peldeto.proto.soccer.ScoreType
import com.peldeto.proto.soccer.TeamOverview
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import model.TeamOverviewDataWrapper
import offer.stats.OfferEventOnStats
import utils.resolveText

/**
 * The rows of a soccer team's overview page from what its data side (app.soccer.teamdetails.TeamDetailsViewModel)
 * combines ([TeamOverviewDataWrapper]): the team; its next match with its offer's odds; its form (its latest matches, their
 * stats, a link to its matches); its top players of its latest seasons (the first commit's
 * [TeamTopPlayersMapper] cards); the competitions it stands in (a link to its standings); its transfers.
 * A section without data is left out. Titles are the app's labels ([localizer]).
 */
class TeamOverviewRowsMapper(
    private val localizer: TeamOverviewMapper,
    private val argsData: TeamDetailsOverviewArgsData.Soccer,
) {

    fun map(data: TeamOverviewDataWrapper): List<TeamOverviewRow> {
        val overview = data.teamOverview
        val rows = mutableListOf<TeamOverviewRow>()
        rows += TeamOverviewRow.Title(overview.team?.name?.takeIf { it.isNotEmpty() } ?: argsData.teamName.orEmpty())

        overview.nextMatch?.let { match ->
            rows += TeamOverviewRow.Title(label("next_match"))
            rows += TeamOverviewRow.Line("${match.team1?.name.orEmpty()} - ${match.team2?.name.orEmpty()}")
            listOfNotNull(match.competition?.name?.takeIf { it.isNotEmpty() }, match.matchDate?.let { DATE.format(it) })
                .takeIf { it.isNotEmpty() }
                ?.let { rows += TeamOverviewRow.Line(it.joinToString("  ")) }
            // Its offer's market (the data side's offer of the match): each pick with its odd.
            (data.nextMatchOffer.dataOrNull() as? OfferEventOnStats)?.eventCardUiState?.marketUiState?.let { market ->
                rows += TeamOverviewRow.Line(market.selections.joinToString("  ") { "${it.label()} ${it.description()}" })
            }
        }

        val form = overview.form?.allMatches
        if (form != null && (form.matches.isNotEmpty() || form.stats.isNotEmpty())) {
            rows += TeamOverviewRow.Title(label("form"))
            form.matches.sortedWith(FormMatchComparator()).forEach { match -> rows += TeamOverviewRow.Line(formLine(overview, match)) }
            form.stats.forEach { stat -> rows += TeamOverviewRow.Line("${resolveText(localizer.localizationManager, stat.name)}  ${stat.value}") }
        }
        rows += TeamOverviewRow.Link(label("all_matches"), TeamDetailsOverviewActions.matchesAction)

        val sport = (overview.team?.sportId ?: argsData.sportId).toString()
        data.topPlayers.forEach { season ->
            val topPlayers = season.result.dataOrNull() ?: return@forEach
            val info = seasonOf(overview, season.seasonId)
            val cards = topPlayers.playerRankings
                .filter(HasStatAndRankingsFilter)
                .map(TeamTopPlayersMapper(info?.competitionId.orEmpty(), season.seasonId, localizer, overview, sport, argsData, info?.name.orEmpty()))
            if (cards.isEmpty()) return@forEach
            rows += TeamOverviewRow.Title(listOfNotNull(label("top_players"), info?.name).joinToString("  "))
            cards.forEach { card ->
                rows += TeamOverviewRow.Line(card.title)
                card.items.forEach { player -> rows += TeamOverviewRow.Player("${player.position}. ${player.title}  ${player.value}", player.analyticsData) }
            }
        }

        if (overview.standings.isNotEmpty()) {
            rows += TeamOverviewRow.Title(label("standings"))
            overview.standings.forEach { standing ->
                rows += TeamOverviewRow.Line(listOfNotNull(standing.competition?.name, standing.season?.name).joinToString("  "))
            }
        }
        rows += TeamOverviewRow.Link(label("all_standings"), TeamDetailsOverviewActions.standingsAction)

        if (overview.transfers.isNotEmpty()) {
            rows += TeamOverviewRow.Title(label("transfers"))
            overview.transfers.forEach { transfer ->
                val move = listOfNotNull(transfer.fromTeamName, transfer.toTeamName).joinToString(" > ")
                rows += TeamOverviewRow.Line(listOfNotNull(transfer.player?.name, move.takeIf { it.isNotEmpty() }, transfer.value).joinToString("  "))
            }
        }
        return rows
    }

    /** What the page says when the overview could not be loaded. */
    fun errorMessage(): String = label("error")

    /** A played match of the team's form: its date, teams and score, and W, D or L for the team. */
    private fun formLine(overview: TeamOverview, match: MatchShort): String {
        val score = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT } ?: match.scores.firstOrNull()
        val result = score?.let {
            val teamId = overview.team?.id
            val own = if (match.team2?.id == teamId) it.team2 else it.team1
            val other = if (match.team2?.id == teamId) it.team1 else it.team2
            when {
                own > other -> "W"
                own < other -> "L"
                else -> "D"
            }
        }
        return listOfNotNull(
            match.matchDate?.let { DATE.format(it) },
            "${match.team1?.name.orEmpty()} ${score?.team1 ?: "-"} - ${score?.team2 ?: "-"} ${match.team2?.name.orEmpty()}",
            result,
        ).joinToString("  ")
    }

    /** The season [seasonId] as the overview names it (its next match's or a form match's). */
    private fun seasonOf(overview: TeamOverview, seasonId: String): Season? =
        (listOfNotNull(overview.nextMatch) + overview.form?.allMatches?.matches.orEmpty())
            .mapNotNull { it.season }
            .firstOrNull { it.id == seasonId }
            ?: overview.standings.mapNotNull { it.season }.firstOrNull { it.id == seasonId }

    private fun label(name: String): String = localizer.localize("stats.football.team_details.$name")

    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault())
    }
}
