package cashout

import LQ.w_2
import OQ.n_2
import com.norrivia.ticket.data.cashout.model.CashoutOddTypesResponse

/**
 * Stateless mapping from an api instance to its odd-types request.
 */
internal object CashoutOddTypesMapper : n_2<CashoutApi, w_2<CashoutOddTypesResponse>> {

    override fun apply_2(api: CashoutApi): w_2<CashoutOddTypesResponse> {
        return api.getCashoutOddTypes()
    }
}
