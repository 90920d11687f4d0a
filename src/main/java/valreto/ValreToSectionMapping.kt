package valreto

import app.nba.lineups.ValreToSectionMapper
import com.ixvavan.Lineups
import com.ixvavan.Squad
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToState
import emptystate.EmptyStateUiModel
import lineupsmodel.Loaded
import lineupsmodel.ValreToSource
import lineupsmodel.ValreToWrapperInput
import zippers.ZipFunction

/** The basketball lineups screen's content: the list's items, and the empty state shown in their place when there are none. */
data class ValreToScreenState(
    val items: List<*>,
    val emptyState: EmptyStateUiModel?,
)

/**
 * The screen's content for the match's loaded lineups and squads ([lineupsState], a
 * [ZipFunction.MatchLineups] of matchdetails.MatchDetailsStateHolder) as the user's choices
 * ([localState]) filter them. The match's args and the remote config ([remoteConfig], the static
 * assets' base URL) do not change the rows.
 */
internal fun ValreToSectionMapper.map(
    lineupsState: Any,
    localState: ValreToState,
    @Suppress("UNUSED_PARAMETER") argsData: LineupsArgsData.Basketball,
    @Suppress("UNUSED_PARAMETER") remoteConfig: Any,
): ValreToScreenState {
    val loaded = lineupsState as ZipFunction.MatchLineups
    val source = ValreToSource(
        matchDetail = loaded.matchDetail,
        lineups = Loaded(loaded.lineups.getOrNull() as? Lineups),
        homeSquad = Loaded(loaded.team1Squad.getOrNull() as? Squad),
        awaySquad = Loaded(loaded.team2Squad.getOrNull() as? Squad),
    )
    val (items, emptyState) = mapToItems(ValreToWrapperInput(source, localState, SECTION_KEY))
    return ValreToScreenState(items, emptyState)
}

/** The analytics key of the lineups' sections. */
private const val SECTION_KEY = "MDLN"
