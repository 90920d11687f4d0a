package ticketproviders

import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import ticket.details3.TicketDetailsSocialData

/**
 * The social features (sharing and publishing tickets) as the ticket screens see them; the app's
 * social part provides them.
 */
interface TicketSocialProvider {

    /** The social state of the item [id] of [type] (a ticket), then each change of it. */
    fun observeSocialData(type: SocialCommentType, id: String): Observable<TicketDetailsSocialData>

    /** Publishes the player's own [ticket] to his social feed; completes once the social back end keeps it. */
    fun publishTicket(ticket: Ticket): Completable

    /** Reports that the ticket [ticketId] of the user [userId] was viewed. */
    suspend fun onTicketViewed(userId: String, ticketId: String)
}
