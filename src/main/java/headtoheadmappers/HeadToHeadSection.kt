package headtoheadmappers

import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail
import com.ixvavan.TeamShort

/** The head-to-head of one event as its list shows it: the two teams whose performance rows come first. */
data class HeadToHeadSection(
    val eventId: String,
    val headToHead: HeadToHead,
    val teams: List<TeamShort>,
    val filter: Any?,
)

/** The head-to-head score of one event: the match and the pair's statistics. */
data class HeadToHeadScoreSection(
    val eventId: String,
    val matchDetail: MatchDetail,
    val headToHead: HeadToHead,
    val filter: Any?,
)
