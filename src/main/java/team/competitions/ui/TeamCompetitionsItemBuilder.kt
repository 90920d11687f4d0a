/*
 * Flattens a competitions wrapper into the ordered row list that the adapter binds, tagging each
 * row with a view type, its data and a string key. An optional season filter comes first, then a
 * spacer, then each table or cup in the order given. Each table expands into a header, an info
 * row, a row and divider per team, a footer, an end row and a spacer. Each cup becomes a cup row
 * and a spacer.
 */
package team.competitions.ui

import app.cup.CupViewModel
import app.tableui.TableItemViewModel
import app.tableui.TableViewModel
import mappers.BaseListMapper
import com.norrivia.sport.core.adapters.CommonViewType
import com.norrivia.sport.stats.team.competitions.adapter.ViewType
import competitions.CompetitionsViewModelWrapper
import adapter.items.TeamCompetitionsListItem

class TeamCompetitionsItemBuilder : BaseListMapper<CompetitionsViewModelWrapper>() {

    override fun collectItems(items: CompetitionsViewModelWrapper): ArrayList<TeamCompetitionsListItem> {
        val list = ArrayList<TeamCompetitionsListItem>()
        val seasonFilters = items.seasonFilters
        // The filter row appears only with two or more season choices. With one or none it is
        // omitted, but the spacer after it is always added.
        if (seasonFilters.items.size > 1) {
            list += TeamCompetitionsListItem(ViewType.SEASON_FILTER, seasonFilters, "pull_filters")
        }
        list += TeamCompetitionsListItem(CommonViewType.SPACE_4)

        val tournamentsAndCups = items.tournamentsAndCups
        // Entries that are neither TableViewModel nor CupViewModel add no rows.
        tournamentsAndCups.forEach {
            if (it is TableViewModel) {
                val tableId = it.tableId
                // Keys embed tableId so the same row kind in different tables stays distinct.
                list += TeamCompetitionsListItem(ViewType.TABLE_HEADER, it.headerViewModel, "table_header_${tableId}")
                list += TeamCompetitionsListItem(ViewType.TABLE_INFO, it.tableInfoViewModel, "table_info_$tableId")
                // Each team adds a row and a divider that share the same data. Their keys also
                // carry the item id, so a team listed in two tables gets separate keys. A table
                // with two teams yields nine rows: header, info, four team rows, footer, end and
                // spacer.
                it.items.forEach { team ->
                    list += TeamCompetitionsListItem(ViewType.TABLE_TEAM, team, "table_team_${(team as TableItemViewModel).itemId}_$tableId")
                    list += TeamCompetitionsListItem(
                        CommonViewType.DIVIDER_SMALL,
                        team,
                        "table_team_divider_${(team as TableItemViewModel).itemId}_$tableId"
                    )
                }
                list += TeamCompetitionsListItem(ViewType.TABLE_FOOTER, it.footer, "table_footer_${tableId}")
                list += TeamCompetitionsListItem(CommonViewType.LIST_END_NO_BORDER, true, "table_end_$tableId")
                list += TeamCompetitionsListItem(CommonViewType.SPACE_4, "table_end_space_$tableId")
            } else if (it is CupViewModel) {
                // When headerViewModel is null, the cup and spacer keys embed the text null.
                list += TeamCompetitionsListItem(ViewType.CUP, it, "cup_${it.headerViewModel?.competitionId}")
                list += TeamCompetitionsListItem(CommonViewType.SPACE_16, "space_cup_${it.headerViewModel?.competitionId}")
            }
        }

        return list
    }
}
