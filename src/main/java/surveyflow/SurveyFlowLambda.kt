package surveyflow

import kotlinx.coroutines.flow.FlowCollector
import uU.c_2

/**
 * What the survey manager's flows do when they fail (the catch of YR.D_2): the error is logged as
 * a handled warning and the flow ends without a value. [kind] names the flow: 13 the user flow, 14 the config flow.
 * [continuation] is the coroutine that the compiled lambda was bound to (none here).
 */
class SurveyFlowLambda(
    val kind: Int,
    val continuation: Any?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            13 -> c_2.a.h(error)
            14 -> c_2.a.h(error)
            else -> throw IllegalArgumentException("No survey flow handler of kind $kind")
        }
    }
}
