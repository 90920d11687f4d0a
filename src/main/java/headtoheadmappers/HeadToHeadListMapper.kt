package headtoheadmappers

import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import headtohead.HeadToHeadMapperInput

/** Builds the head-to-head list: a header, then one team-performance row a team. */
class HeadToHeadListMapper {

    fun mapToViewModel(input: HeadToHeadMapperInput): HeadToHeadSection =
        HeadToHeadSection(
            input.eventId,
            input.headToHead,
            listOfNotNull(input.headToHead.team1, input.headToHead.team2),
            input.filter,
        )

    companion object {
        /** The rows of [section]: no rows when neither team is known. */
        @JvmStatic
        fun buildItems(section: HeadToHeadSection): List<HeadToHeadListItem> {
            if (section.teams.isEmpty()) return emptyList()
            return buildList {
                add(HeadToHeadListItem(HeadToHeadViewType.SECTION_HEADER, section.eventId))
                section.teams.forEach { team -> add(HeadToHeadListItem(HeadToHeadViewType.PERFORMANCE_TEAM, team)) }
            }
        }
    }
}
