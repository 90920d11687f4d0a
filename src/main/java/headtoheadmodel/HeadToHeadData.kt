package headtoheadmodel

import com.ixvavan.Cup
import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail

/**
 * A match's head-to-head data: the [matchDetail], the teams' [headToHead], the competition's
 * [table] (an empty com.ixvavan.Table when it failed), its [cup] (empty when it failed), the
 * upcoming offer [events] and the match's [odds] (both result.DataResult, empty when not asked for).
 */
data class HeadToHeadData(
    val matchDetail: MatchDetail,
    val headToHead: HeadToHead,
    val table: Any,
    val cup: Cup,
    val events: Any,
    val odds: Any,
)
