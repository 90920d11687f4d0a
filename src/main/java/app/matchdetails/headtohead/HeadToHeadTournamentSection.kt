/*
 * Builds the header filter state for a tournament table through the owning mapper's
 * headerFilterMapper. The filter options start with ALL, followed by HOME and AWAY only when the
 * table has those variants, and the tournament state's type is passed along with them.
 */
package app.matchdetails.headtohead

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterInput
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState

internal class HeadToHeadTournamentSection(
    private val owner: HeadToHeadTournamentMapper,
    private val tournamentState: HeadToHeadTournamentState,
    private val table: GroupTable
) : () -> HeadToHeadHeaderFilterUiState {

    override operator fun invoke(): HeadToHeadHeaderFilterUiState =
        owner.headerFilterMapper.map(
            HeadToHeadHeaderFilterInput(
                "head_to_head_tournament_section",
                arrayListOf<HeadToHeadHeaderFilter.Type>().apply {
                    // ALL is added regardless of the table flags, so the list is never empty; for
                    // example, a home-only table yields ALL, HOME.
                    add(HeadToHeadHeaderFilter.Type.ALL)
                    if (table.hasHomeTable) {
                        add(HeadToHeadHeaderFilter.Type.HOME)
                    }
                    if (table.hasAwayTable) {
                        add(HeadToHeadHeaderFilter.Type.AWAY)
                    }
                },
                tournamentState.type
            )
        )
}
