/*
 * Combines nine values into one DashboardState in argument order, casting the first to
 * PrimaryState, the second to SecondaryState and the other seven to DataResult. An argument of any
 * other type throws ClassCastException.
 */
package app.flow

import combine.NineArgFunction
import dashboard.DashboardState
import dashboard.PrimaryState
import dashboard.SecondaryState
import result.DataResult

object StateCombiner : NineArgFunction {
    override fun invoke(p0: Any, p1: Any, p2: Any, p3: Any, p4: Any, p5: Any, p6: Any, p7: Any, p8: Any): Any {
        return DashboardState(
            p0 as PrimaryState,
            p1 as SecondaryState,
            p2 as DataResult<*>,
            p3 as DataResult<*>,
            p4 as DataResult<*>,
            p5 as DataResult<*>,
            p6 as DataResult<*>,
            p7 as DataResult<*>,
            p8 as DataResult<*>,
        )
    }
}
