package headtohead

import com.ixvavan.HeadToHead

/** What the head-to-head list is built from: the match pair's head-to-head, the chosen filter (null: none) and the event. */
data class HeadToHeadMapperInput(
    val headToHead: HeadToHead,
    val filter: Any?,
    val eventId: String,
)
