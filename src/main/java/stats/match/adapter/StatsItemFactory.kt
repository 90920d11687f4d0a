/*
 * Flattens a MatchStatsState into the ordered item list that StatsAdapter shows, with one block
 * for each non-null section: statistics, investment card, scores summary, events, first leg and
 * other info. The list always ends with two spacers. Each item pairs a view type with an optional
 * payload and a string, and CommonViewType spacers and list edges carry no payload. The order of
 * the blocks below is the order on screen.
 */
package stats.match.adapter

import mappers.BaseListMapper
import com.norrivia.sport.core.adapters.CommonViewType
import com.norrivia.sport.stats.match.stats.adapter.ViewType
import adapter.items.TeamCompetitionsListItem
import models.MatchStatsState

class StatsItemFactory : BaseListMapper<MatchStatsState>() {
    /**
     * With every section null, the list holds only the two closing spacers.
     */
    override fun collectItems(data: MatchStatsState): ArrayList<TeamCompetitionsListItem> {
        val items = ArrayList<TeamCompetitionsListItem>()

        val statisticsBlock = data.statistics
        if (statisticsBlock != null) {
            items.add(TeamCompetitionsListItem(CommonViewType.SPACE_16, "space_statistics"))
            items.add(
                TeamCompetitionsListItem(
                    ViewType.STATISTICS_HEADER,
                    statisticsBlock.header,
                    "statistics_header",
                ),
            )
            // TEAM_NAMES is also used in the events block, and the two items differ only by their
            // strings.
            items.add(TeamCompetitionsListItem(ViewType.TEAM_NAMES, statisticsBlock.teamNames, "stats_teams"))
            items.add(TeamCompetitionsListItem(ViewType.STATISTICS, statisticsBlock, "statistics"))
        }

        val investmentCard = data.investmentCard
        if (investmentCard != null) {
            items.add(
                TeamCompetitionsListItem(
                    CommonViewType.SPACE_12,
                    "superstats_space",
                ),
            )
            items.add(
                TeamCompetitionsListItem(
                    ViewType.SUPER_STATS,
                    investmentCard,
                    "superStats",
                ),
            )
        }

        val scoresBlock = data.scoresSummary
        if (scoresBlock != null) {
            items.add(TeamCompetitionsListItem(CommonViewType.SPACE_12, "scores_space_top"))
            items.add(
                TeamCompetitionsListItem(
                    ViewType.SCORES_HEADER,
                    scoresBlock.header,
                    "scores_header",
                ),
            )
            items.add(TeamCompetitionsListItem(ViewType.SCORE, scoresBlock, "score"))
            // The scores block alone closes with a borderless list end.
            items.add(TeamCompetitionsListItem(CommonViewType.LIST_END_NO_BORDER, "scores_list_end"))
        }

        val eventsBlock = data.events
        if (eventsBlock != null) {
            // With a header, the leading spacer is skipped for round-match events. Without a
            // header, a 12 spacer and a borderless list top are added instead.
            val header = eventsBlock.header
            if (header != null) {
                if (!eventsBlock.eventsRoundMatch) {
                    items.add(TeamCompetitionsListItem(CommonViewType.SPACE_16, "space_events"))
                }
                items.add(TeamCompetitionsListItem(ViewType.EVENTS_HEADER, header, "events_header"))
            } else {
                items.add(TeamCompetitionsListItem(CommonViewType.SPACE_12, "space_events_12"))
                items.add(TeamCompetitionsListItem(CommonViewType.LIST_TOP_NO_BORDER, "list_top_events"))
            }
            items.add(TeamCompetitionsListItem(ViewType.TEAM_NAMES, eventsBlock.teamNames, "events_teams"))
            items.add(TeamCompetitionsListItem(ViewType.EVENTS, eventsBlock, "events"))
        }

        data.firstLegBlock?.let {
            items.add(TeamCompetitionsListItem(CommonViewType.SPACE_16, "space_first_leg"))
            items.add(TeamCompetitionsListItem(ViewType.FIRST_LEG, it, "first_leg"))
        }

        // Other info is added without a spacer before it.
        data.otherInfo?.let {
            items.add(TeamCompetitionsListItem(ViewType.INFO, it, "info"))
        }

        items.add(TeamCompetitionsListItem(CommonViewType.SPACE_12, "space_end_1"))
        items.add(TeamCompetitionsListItem(CommonViewType.SPACE_12, "space_end_2"))

        return items
    }
}
