package results

import io.reactivex.rxjava3.functions.Function
import model.LineupsTableStates
import result.DataResult
import util.CombinedState5

/**
 * Joins the problem statuses reported on a match (the value it is applied to) with the lineups
 * result, table states, image URL and report-enabled flag that it was built with ([kind] 1: in that
 * order, the statuses fourth).
 */
class LineupsResultFunction(
    private val lineupsResult: DataResult<*>,
    private val tableStates: LineupsTableStates,
    private val imageUrl: String,
    private val reportProblemEnabled: Boolean,
    private val kind: Int,
) : Function<Any, Any> {

    override fun apply(reportProblemStatuses: Any): Any = when (kind) {
        1 -> CombinedState5(lineupsResult, tableStates, imageUrl, reportProblemStatuses as Map<*, *>, reportProblemEnabled)
        else -> throw UnsupportedOperationException("LineupsResultFunction kind $kind has no case")
    }
}
