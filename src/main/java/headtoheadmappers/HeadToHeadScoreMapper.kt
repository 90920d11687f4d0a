package headtoheadmappers

import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import headtohead.HeadToHeadScoreInput

/** Builds the head-to-head score rows: one score row when the pair has statistics. */
class HeadToHeadScoreMapper {

    fun mapToViewModel(input: HeadToHeadScoreInput): HeadToHeadScoreSection =
        HeadToHeadScoreSection(input.eventId, input.matchDetail, input.headToHead, input.filter)

    fun toItems(section: HeadToHeadScoreSection): List<HeadToHeadListItem> =
        if (section.headToHead.statistics == null) {
            emptyList()
        } else {
            listOf(HeadToHeadListItem(HeadToHeadViewType.SCORE, section))
        }
}
