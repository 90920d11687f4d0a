package headtohead

import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail

/** What the head-to-head score rows are built from: the match, its head-to-head, the chosen filter (null: none) and the event. */
data class HeadToHeadScoreInput(
    val matchDetail: MatchDetail,
    val headToHead: HeadToHead,
    val filter: Any?,
    val eventId: String,
)
