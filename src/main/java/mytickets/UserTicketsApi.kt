package mytickets

import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketStatusQueryType
import com.norrivia.ticket.data.model.TicketType
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The ticket service's list of one user's tickets, by status and type, a page at a time. */
interface UserTicketsApi {

    @GET("api/v1/users/{userId}/tickets")
    fun getUserTickets(
        @Path("userId") userId: String,
        @Query("status") status: TicketStatusQueryType,
        @Query("type") type: TicketType,
        @Query("pageSize") pageSize: Int?,
        @Query("pageToken") pageToken: String?,
    ): Single<UserTicketsPage>
}

/** One page of a user's tickets; [nextPageToken] asks for the next page, null on the last one. */
data class UserTicketsPage(
    val tickets: List<Ticket> = emptyList(),
    val nextPageToken: String? = null,
)
