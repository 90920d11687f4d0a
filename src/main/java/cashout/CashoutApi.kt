/*
 * Declares the Retrofit endpoints for cashout: reading one ticket's cashout value, posting a
 * cashout request, and listing the odd types eligible for cashout. Each call returns a w_2
 * wrapping its response model.
 */
package cashout

import LQ.w_2
import com.norrivia.ticket.data.cashout.model.CashoutOddTypesResponse
import com.norrivia.ticket.data.cashout.model.CashoutRequest
import com.norrivia.ticket.data.cashout.model.CashoutResponse
import com.norrivia.ticket.data.cashout.model.CashoutResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CashoutApi {

    /**
     * The ticketId argument fills the {ticketId} segment of the URL path.
     */
    @GET("calculator/v1/tickets/{ticketId}/cashoutValue")
    fun getCashoutValue(@Path("ticketId") ticketId: String): w_2<CashoutResponseData>

    @POST("api/v1/requestCashout")
    fun requestCashout(@Body request: CashoutRequest): w_2<CashoutResponse>

    @GET("filter/v1/eligibility/oddTypes")
    fun getCashoutOddTypes(): w_2<CashoutOddTypesResponse>
}
