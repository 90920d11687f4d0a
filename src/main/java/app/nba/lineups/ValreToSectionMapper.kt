/*
 * Builds the whole lineups tab for a match from one wrapper input. map produces up to four parts:
 * a lineup table per team when lineups data exists, and a squad list per team when that team has
 * no lineup players but its squad does. It passes itself to TeamSquadProvider so the same squad
 * mapper is reused. toAdapterItems then joins the adapter items of those parts in a fixed order,
 * and createEmptyState supplies a localized no-lineups title.
 */
package app.nba.lineups

import emptystate.EmptyStateUiModel
import emptystate.EmptyStateModel
import extensions.invokeIf
import lineupsmodel.ValreToInput
import lineupsmodel.ValreToUiState
import lineupsmodel.ValreToWrapperInput
import localization.LocalizationManager
import mapper.adapteritems.BaseMapper
import numbers.isPositive

class ValreToSectionMapper(
    localizationManager: LocalizationManager,
    val lineupMapper: ValreToMapper,
    val squadMapper: NbaSquadMapper,
) : BaseMapper<ValreToWrapperInput, ValreToUiState>(localizationManager) {

    override fun createEmptyState(input: ValreToWrapperInput): EmptyStateUiModel =
        EmptyStateModel(
            title = localize("stats.match_details.no_lineups_available")
        )

    override fun map(input: ValreToWrapperInput): ValreToUiState {
        val source = input.source
        val lineups = source.lineups.value

        // When lineups is null, both lineup sections are null. Otherwise each team gets its own
        // key, team_1_lineup or team_2_lineup, which ValreToMapper uses to look up its filter and
        // visible rows, while both teams share the same stats headers.
        val team1Section = if (lineups != null) with(source) {
            lineupMapper.map(
                ValreToInput(
                    key = "team_1_lineup",
                    team = lineups.team1,
                    matchDetail = matchDetail,
                    players = lineups.team1Lineup,
                    statsHeaders = lineups.playerStatsHeaders,
                    state = input.state,
                    sectionKey = input.sectionKey,
                )
            )
        } else null

        val team2Section = if (lineups != null) with(source) {
            lineupMapper.map(
                ValreToInput(
                    key = "team_2_lineup",
                    team = lineups.team2,
                    matchDetail = matchDetail,
                    players = lineups.team2Lineup,
                    statsHeaders = lineups.playerStatsHeaders,
                    state = input.state,
                    sectionKey = input.sectionKey,
                )
            )
        } else null

        // A squad is shown only when the team has no lineup but does have squad players
        val shouldAddTeam1Squad =
            !lineups?.team1Lineup?.size.isPositive() && source.homeSquad.value?.players?.size.isPositive()
        // Index 0 makes the provider read the home squad, and passing this lets the provider call
        // this mapper's squadMapper.
        val team1Squad = TeamSquadProvider(input, this, 0).invokeIf(shouldAddTeam1Squad)

        val shouldAddTeam2Squad =
            !lineups?.team2Lineup?.size.isPositive() && source.awaySquad.value?.players?.size.isPositive()
        val team2Squad = TeamSquadProvider(input, this, 1).invokeIf(shouldAddTeam2Squad)

        return ValreToUiState(
            team1Lineup = team1Section,
            team2Lineup = team2Section,
            team1Squad = team1Squad,
            team2Squad = team2Squad,
        )
    }

    /**
     * The order is fixed: team 1 lineup, team 2 lineup, team 1 squad, team 2 squad. A null squad
     * state adds no items.
     */
    override fun toAdapterItems(uiStateWrapper: ValreToUiState): List<*> =
        mutableListOf<Any>().apply {
            addAll(lineupMapper.valreToTableMapper.toAdapterItems(uiStateWrapper.team1Lineup))
            addAll(lineupMapper.valreToTableMapper.toAdapterItems(uiStateWrapper.team2Lineup))
            addAll(squadMapper.toAdapterItems(uiStateWrapper.team1Squad))
            addAll(squadMapper.toAdapterItems(uiStateWrapper.team2Squad))
        }
}
