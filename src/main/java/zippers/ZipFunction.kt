package zippers

import com.ixvavan.MatchDetail
import io.reactivex.rxjava3.functions.Function3
import result.DataResult

/**
 * Joins loads of [matchDetail] that ran side by side: [kind] 7 its lineups with the two teams'
 * squads (each a result.DataResult, empty when not loaded) into [MatchLineups].
 */
class ZipFunction(
    private val kind: Int,
    private val matchDetail: MatchDetail,
) : Function3<Any, Any, Any, Any> {
    override fun apply(first: Any, second: Any, third: Any): Any = when (kind) {
        7 -> MatchLineups(matchDetail, first as DataResult<*>, second as DataResult<*>, third as DataResult<*>)
        else -> throw IllegalArgumentException("ZipFunction kind $kind has no join")
    }

    /** A match's lineups and its teams' squads, each loaded, failed or empty. */
    data class MatchLineups(
        val matchDetail: MatchDetail,
        val lineups: DataResult<*>,
        val team1Squad: DataResult<*>,
        val team2Squad: DataResult<*>,
    )
}
