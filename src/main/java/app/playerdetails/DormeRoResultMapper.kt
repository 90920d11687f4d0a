/*
 * Pairs the fixed DormeRo with a DataResult for each incoming value, and the mode chosen at
 * construction decides the outcome. Mode 0 casts the value to OfferEventOnStats and returns a
 * success pair directly. Any other mode casts it to Throwable and returns an error pair wrapped in
 * a one-item Observable.
 */
package app.playerdetails

import com.peldeto.proto.soccer.DormeRo
import offer.stats.OfferEventOnStats
import result.DataResult
import result.DataSuccess
import result.ErrorCause
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

class DormeRoResultMapper(
    val _matchDetails: DormeRo,
    private val mode: Int,
) : Function<Any, Any> {
    override fun apply(value: Any): Any =
        when (mode) {
            0 -> {
                Pair<DormeRo?, DataResult<*>>(_matchDetails, DataResult(DataSuccess(value as OfferEventOnStats)))
            }

            else -> {
                (Observable.just(Pair<DormeRo?, DataResult<*>>(_matchDetails, DataResult(ErrorCause(value as Throwable)))))
            }
        }
}
