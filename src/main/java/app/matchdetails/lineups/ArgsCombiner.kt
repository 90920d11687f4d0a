/*
 * Packs the four latest values from the lineups combineLatest in LineupsViewModel.bindState into
 * one CombinedState, casting each untyped argument to its expected type.
 */
package app.matchdetails.lineups

import model.LineupsTableStates
import result.DataResult
import app.util2.CombinedState
import io.reactivex.rxjava3.functions.Function4

object ArgsCombiner : Function4<Any, Any, Any, Any, Any> {
    override fun apply(
        lineupsResult: Any,
        tableStates: Any,
        imageUrl: Any,
        reportProblemEnabled: Any,
    ): Any {
        // Any argument of an unexpected type throws ClassCastException here, which fails the
        // stream.
        return CombinedState(
            lineupsResult as DataResult<*>,
            tableStates as LineupsTableStates,
            imageUrl as String,
            reportProblemEnabled as Boolean,
        )
    }
}
