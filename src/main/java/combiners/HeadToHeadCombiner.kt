package combiners

import com.ixvavan.Cup
import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail
import headtoheadmodel.HeadToHeadData
import io.reactivex.rxjava3.functions.Function5
import result.DataResult

/**
 * Joins the five head-to-head sources of [matchDetail] ([kind] 7: head-to-head, table, cup,
 * upcoming events, odds) into a loaded [HeadToHeadData] result.
 */
class HeadToHeadCombiner(
    private val kind: Int,
    private val matchDetail: MatchDetail,
) : Function5<Any, Any, Any, Any, Any, Any> {
    override fun apply(headToHead: Any, table: Any, cup: Any, events: Any, odds: Any): Any = when (kind) {
        7 -> DataResult.success(HeadToHeadData(matchDetail, headToHead as HeadToHead, table, cup as Cup, events, odds))
        else -> throw IllegalArgumentException("HeadToHeadCombiner kind $kind has no combination")
    }
}
