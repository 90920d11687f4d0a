/*
 * Flattens a team stats wrapper into ordered rows, each with a view type, an optional model and a
 * string key. A filters row comes first only when there is more than one filter, followed by a 16
 * space. Each tournament then adds a header; if expanded, it also adds each section's title, items
 * and end row, then a 4 space. Every tournament ends with a 4 space.
 */
package stats.team.adapter

import app.teamstats.TeamStatsViewModelWrapper
import adapter.items.TeamCompetitionsListItem
import com.norrivia.sport.core.adapters.CommonViewType
import com.norrivia.sport.stats.team.stats.adapter.ViewType
import mappers.BaseListMapper
import java.util.ArrayList

class TeamStatsItemsMapper : BaseListMapper<TeamStatsViewModelWrapper>() {

    override fun collectItems(items: TeamStatsViewModelWrapper): ArrayList<TeamCompetitionsListItem> {
        val list = ArrayList<TeamCompetitionsListItem>()

        // With zero or one filter there is nothing to choose, so no filter row is added.
        if (items.filtersViewModel.filters.size > 1) {
            list.add(TeamCompetitionsListItem(ViewType.TEAM_STATS_FILTERS, items.filtersViewModel, "pull_filters"))
        }
        list.add(TeamCompetitionsListItem(CommonViewType.SPACE_16))

        items.tournaments.forEach { tournament ->
            val tournamentKey = "${tournament.header.tournamentName}_${tournament.header.seasonName}"
            list.add(TeamCompetitionsListItem(ViewType.TEAM_STATS_TOURNAMENT_HEADER, tournament.header, "header_$tournamentKey"))
            // A collapsed tournament yields only its header and bottom space.
            if (tournament.header.expanded) {
                // Null sections leave an expanded tournament with just its header and two 4
                // spaces.
                tournament.sections?.forEach { stats ->
                    list.add(TeamCompetitionsListItem(ViewType.TEAM_STATS_STATS_SECTION, stats.key, "section_${stats.key}_$tournamentKey"))
                    stats.value.forEach { item ->
                        list.add(TeamCompetitionsListItem(ViewType.TEAM_STATS_STATS_ITEM, item, "section_item_${item.name}_$tournamentKey"))
                    }
                    // The payload tells whether the section has an even number of items
                    list.add(TeamCompetitionsListItem(CommonViewType.LIST_END_NO_BORDER, stats.value.size % 2 == 0, "section_end_${stats.key}_$tournamentKey"))
                }
                // Comes after all of an expanded tournament's sections, before the bottom space
                // that every tournament gets.
                list.add(TeamCompetitionsListItem(CommonViewType.SPACE_4, null, "white_divider_$tournamentKey"))
            }
            list.add(TeamCompetitionsListItem(CommonViewType.SPACE_4, null, "tournament_bottom_space_$tournamentKey"))
        }

        return list
    }
}
