/*
 * Builds the squad table state for one team and hands it to a shared LineupTableMapper, which also
 * produces the list items. Hidden input or a missing squad gives a null state. Players from the
 * four position groups are joined into one list. That list is cut to six when the table is
 * collapsed, sorted by position, and turned into rows whose rounding and border flags depend on
 * their place in the final list.
 */
package app.lineups.ui

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.peldeto.proto.soccer.SquadPlayer
import app.async.CommonUtils.createNullableProperty
import lineupmodel.LineupPlayerItem
import lineupmodel.LineupTableModel
import lineupmodel.LineupTableState
import lineupmodel.SquadInput
import localization.LocalizationManager
import mapper.BaseMapper
import numberutil.isAlternateRow
import section.ui.SectionHeaderMapperInputData

internal class SquadSectionMapper(
    localizationManager: LocalizationManager,
    private val tableMapper: LineupTableMapper,
) : BaseMapper<SquadInput, LineupTableState?>(localizationManager) {

    override fun mapInput(input: SquadInput): LineupTableState? {
        return input
            .takeIf { !it.isHidden }
            ?.let { buildSquadState(it) }
    }

    override fun mapItems(state: LineupTableState?): List<Any> = tableMapper.mapItems(state)

    private fun buildSquadState(input: SquadInput): LineupTableState? {
        val squad = input.squad ?: return null
        // Joining keeps the groups in goalkeeper, defender, midfielder, attacker order, which
        // decides who survives when a collapsed table keeps only the first six.
        var flatSquadPlayers = squad.run {
            goalkeepers + defenders + midfielders + attackers
        }
        // This is counted before any cut, so a squad of 20 still offers expansion while collapsed,
        // but a squad of exactly 6 does not.
        val isSubstitutesVisible = flatSquadPlayers.size > 6
        // Without a team there is no section header; with one, the header carries arguments that
        // open the team details squad page for this match and competition.
        val sectionHeader = input.team?.let {
            SectionHeaderMapperInputData(
                title = it.name,
                hasBottomMargin = true,
                teamInfoArgsData = TeamDetailsArgsData(
                    TeamDetailsArgsData.TeamInfo(it.id, it.name, it.sportId),
                    TeamDetailsArgsData.MatchInfo(input.eventDetail.id),
                    TeamDetailsArgsData.CompetitionInfo(
                        input.eventDetail.competition?.id,
                        input.eventDetail.competition?.name,
                    ),
                    TeamDetailsArgsData.PagerInfo(TeamDetailsPageType.SQUAD),
                    createNullableProperty("MDLN"),
                ),
                countryCode = input.countryCode,
            )
        }
        // For a home squad of 5, expansion is off and the row at index 4 is bottom-rounded and
        // gets a bottom border. For 20 players collapsed, only index 5 is bottom-rounded and no
        // row gets the border.
        val tableModel = LineupTableModel(
            key = input.key,
            sectionHeader = sectionHeader,
            title = localize("label_team_details_tab_squad"),
            items = input.tableState.run {
                // A collapsed table shows only the first six players
                if (!isSubstitutesExpanded) {
                    flatSquadPlayers = flatSquadPlayers.take(6)
                }
                // Sorting runs after the cut, so a collapsed table sorts only the six kept
                // players, and each index refers to this sorted, shortened list.
                flatSquadPlayers.sortedWith(compareBy(SquadPlayer::position))
                    .mapIndexed { index, squadPlayer ->
                        LineupPlayerItem(
                            id = squadPlayer.player?.id.orEmpty(),
                            name = squadPlayer.player?.name.orEmpty(),
                            shirtNumber = squadPlayer.shirtNumber,
                            position = squadPlayer.position,
                            team = input.team,
                            eventDetail = input.eventDetail,
                            isTopRounded = index == 0,
                            isBottomRounded = index == flatSquadPlayers.lastIndex,
                            hasBottomBorder = !input.isAway && !isSubstitutesVisible && index == flatSquadPlayers.lastIndex,
                            isAlternateRow = index.isAlternateRow(),
                            smartechProperties = "MDLNSQ",
                        )
                    }
            },
            isExpansionNeeded = isSubstitutesVisible,
            isExpanded = input.tableState.isSubstitutesExpanded,
            ratings = input.ratings,
            isAway = input.isAway,
        )
        // The table mapper's result, null or not, is returned unchanged as this section's state.
        return tableMapper.mapInput(tableModel)
    }
}
