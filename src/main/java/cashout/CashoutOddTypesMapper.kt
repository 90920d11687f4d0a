/*
 * Adapts CashoutApi into an RxJava Function, so each API instance maps to its odd-types call.
 */
package cashout

import LQ.w_2
import io.reactivex.rxjava3.functions.Function
import com.norrivia.ticket.data.cashout.model.CashoutOddTypesResponse

internal object CashoutOddTypesMapper : Function<CashoutApi, w_2<CashoutOddTypesResponse>> {

    override fun apply(api: CashoutApi): w_2<CashoutOddTypesResponse> {
        return api.getCashoutOddTypes()
    }
}
