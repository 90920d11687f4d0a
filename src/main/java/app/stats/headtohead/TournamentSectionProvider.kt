/*
 * Supplies, on each call, the header filter for a tournament table, built with the table mapper's
 * filter mapper. ALL is always offered, and HOME or AWAY only when the table has that split, so a
 * table with a home table but no away table offers ALL and HOME. The selected filter comes from
 * the tournament state.
 */
package app.stats.headtohead

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterInput
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState

class TournamentSectionProvider(
    private val host: HeadToHeadTableMapper,
    private val state: HeadToHeadTournamentState,
    private val table: HeadToHeadTable,
) : () -> Any? {
    override fun invoke(): Any? = host.headerFilterMapper.mapFilter(
        HeadToHeadHeaderFilterInput(
            source = "head_to_head_tournament_section",
            allowedFilters = arrayListOf<HeadToHeadHeaderFilter.Type>().apply {
                add(HeadToHeadHeaderFilter.Type.ALL)
                if (table.hasHomeTable) add(HeadToHeadHeaderFilter.Type.HOME)
                if (table.hasAwayTable) add(HeadToHeadHeaderFilter.Type.AWAY)
            },
            currentFilter = state.filterType
        )
    )
}
