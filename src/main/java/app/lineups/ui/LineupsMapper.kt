/*
 * Turns match lineup data into one LineupsUiState and then into adapter items for the formation
 * screen. mapLineups, reached through map, gathers both teams' names, coaches and formations,
 * splits each lineup into rows of PlayerUiState through mapFormationRows and PlayerItemMapper, and
 * builds team-details navigation args. buildItems then wraps that state, when present, in a
 * spacer, one formation item and an optional report-problem item. Each call works only from its
 * input and keeps nothing between calls.
 */
package app.lineups.ui

import adapter.adapterItem
import adapter.listItem
import adapter.spaceItem
import adapter.toIntValue
import adapter.withId
import app.reportproblem.ReportProblemMapper
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.soccer.lineups.adapter.SoccerLineupsAdapter.ViewType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.peldeto.proto.common.Jersey
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LineupPlayer
import com.peldeto.proto.soccer.Team
import extensions.invokeIf
import app.async.CommonUtils.readOnceNullable
import localization.LocalizationManager
import mapper.BaseMapper
import model.LineupsInput
import model.LineupsUiState
import model.PlayerInput
import model.PlayerUiState

class LineupsMapper(
    localizationManager: LocalizationManager,
    private val playerMapper: PlayerItemMapper,
    private val reportProblemMapper: ReportProblemMapper
) : BaseMapper<LineupsInput, LineupsUiState?>(localizationManager) {

    fun mapLineups(input: LineupsInput): LineupsUiState? {
        // Null lineups give a null state, and so an empty item list from buildFormationItems.
        return input.lineups?.let { l ->
            if (l.team1Formation == null || l.team2Formation == null || l.team1 == null || l.team2 == null) {
                // If either formation or either team is missing, the whole state is null rather
                // than half-filled; this check is what lets the non-null assertions below hold.
                return@let null
            }

            val team1Name = l.team1!!.name
            val coach1Name = l.team1Manager?.name
            val formation1 = l.team1Formation
            // mapFormationRows removes players from the list it gets, so each lineup is passed as
            // a new ArrayList copy and the source list is left as it was.
            val formation1List = mapFormationRows(
                l.team1!!,
                true,
                l.team1Formation!!,
                ArrayList(l.team1Lineup),
                l.team1GoalkeeperJersey,
                l.team1Jersey,
                input.eventDetail
            )
            val teamDetailsArgs1 = l.team1!!.toTeamDetailsArgs(input.eventDetail)

            val team2Name = l.team2!!.name
            val coach2Name = l.team2Manager?.name
            val formation2 = l.team2Formation!!
            val formation2List = mapFormationRows(
                l.team2!!,
                false,
                l.team2Formation!!,
                ArrayList(l.team2Lineup),
                l.team2GoalkeeperJersey,
                l.team2Jersey,
                input.eventDetail
            )

            val teamDetailsArgs2 = l.team2!!.toTeamDetailsArgs(input.eventDetail)

            // Table view is chosen when any line of either formation is below five; for example
            // "4-3-3" gives true at its first segment.
            val isTableView = listOf(l.team1Formation!!, l.team2Formation!!)
                .any { f ->
                    f.split("-").any { toIntValue(it) < 5 }
                }

            LineupsUiState(
                team1Name,
                coach1Name,
                formation1,
                formation1List,
                teamDetailsArgs1,
                team2Name,
                coach2Name,
                formation2,
                formation2List,
                teamDetailsArgs2,
                isTableView,
                invokeIf({
                    reportProblemMapper.mapMatchProblem(input.eventDetail)
                }, input.isReportProblemEnabled),
                !input.isReportProblemEnabled
            )
        }
    }

    private fun mapFormationRows(
        team: Team,
        isHome: Boolean,
        formation: String,
        list: ArrayList<LineupPlayer>,
        jersey: Jersey?,
        listPlayer: Jersey?,
        event: EventDetail
    ): ArrayList<List<PlayerUiState>> {
        // Segments that are not whole numbers are dropped, so "4-x-2" gives rows of 4 and 2.
        val formationList = formation.split("-").mapNotNull { it.toIntOrNull() }

        val listForm = arrayListOf<List<PlayerUiState>>()

        // The first player forms a row of its own, then each formation line takes the next players in order
        listForm.add(listOf(playerMapper.mapPlayer(
            PlayerInput(
                list.first(),
                jersey,
                team,
                isHome,
                event
            )
        )))
        list.removeAt(0)

        // For "4-4-2" and eleven players the rows hold 1, 4, 4 and 2 players. The list must hold
        // at least one player plus the sum of the numbers, as first() throws on an empty list and
        // removeAt throws once players run out; players past that sum are left out.
        formationList.forEach {
            val playerList = list.take(it)
            repeat(it) { list.removeAt(0) }
            listForm.add(
                playerList.map {
                    playerMapper.mapPlayer(
                        PlayerInput(
                            it,
                            listPlayer,
                            team,
                            isHome,
                            event
                        )
                    )
                }
            )
        }

        return listForm
    }

    override fun map(input: LineupsInput): LineupsUiState? {

        return mapLineups(input)
    }

    override fun buildItems(state: LineupsUiState?): List<Any> {
        return buildFormationItems(state)
    }

    /**
     * A null state gives an empty list; the fixed ids mean each item kind appears at most once,
     * and the report-problem item is added only when the state carries one.
     */
    fun buildFormationItems(a: LineupsUiState?): ArrayList<Any> {
        val formationItems = ArrayList<Any>()

        a?.let {
            formationItems.add(spaceItem(CommonAdapterItemType.SPACE_12, id = "formations_top_space"))
            formationItems.add(adapterItem(ViewType.FORMATION, a, "formations"))

            a.reportProblem?.let { reportProblem ->
                formationItems.add(
                    withId(listItem(ViewType.REPORT_PROBLEM, reportProblem), "formations_report_problem")
                )
            }
        }

        return formationItems
    }

    /**
     * The competition id is null when the event has no competition; the screen name comes from
     * readOnceNullable with a fixed key.
     */
    private fun Team.toTeamDetailsArgs(event: EventDetail): TeamDetailsArgsData {
        return TeamDetailsArgsData(
            teamInfo = TeamDetailsArgsData.TeamInfo(
                id,
                name,
                sportId
            ),
            TeamDetailsArgsData.MatchInfo(event.id),
            TeamDetailsArgsData.CompetitionInfo(event.competition?.id),
            screenname = readOnceNullable("MDLN")
        )
    }
}
