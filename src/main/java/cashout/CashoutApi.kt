package cashout

import LQ.w_2
import com.norrivia.ticket.data.cashout.model.CashoutOddTypesResponse
import com.norrivia.ticket.data.cashout.model.CashoutRequest
import com.norrivia.ticket.data.cashout.model.CashoutResponse
import com.norrivia.ticket.data.cashout.model.CashoutResponseData
import qU.a_2
import qU.f_2
import qU.o_2
import qU.s_2

/**
 * Paths carry no host, so the base URL set in CashoutRestManager decides where calls go.
 */
interface CashoutApi {

    /**
     * The {ticketId} segment is filled from the ticketId argument.
     */
    @f_2("calculator/v1/tickets/{ticketId}/cashoutValue")
    fun getCashoutValue(@s_2("ticketId") ticketId: String): w_2<CashoutResponseData>

    @o_2("api/v1/requestCashout")
    fun requestCashout(@a_2 request: CashoutRequest): w_2<CashoutResponse>

    @f_2("filter/v1/eligibility/oddTypes")
    fun getCashoutOddTypes(): w_2<CashoutOddTypesResponse>
}
