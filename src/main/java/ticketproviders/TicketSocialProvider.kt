package ticketproviders

import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.Observable
import ticket.details3.TicketDetailsSocialData

/**
 * The social features (sharing and publishing tickets) as the ticket screens see them; the app's
 * social part provides them.
 */
interface TicketSocialProvider {

    /** The social state of the item [id] of [type] (a ticket), then each change of it. */
    fun observeSocialData(type: SocialCommentType, id: String): Observable<TicketDetailsSocialData>

    /** Reports that the ticket [ticketId] of the user [userId] was viewed. */
    suspend fun onTicketViewed(userId: String, ticketId: String)
}
