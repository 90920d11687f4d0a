/*
 * An Rx function that copies a fixed owner into the ticket details passing through a stream.
 */
package socialowner

import com.norrivia.social.data.User
import io.reactivex.rxjava3.functions.Function
import socialticketdetails.SocialTicketDetails

/** Puts the ticket's [owner] into its details ([kind] 1). */
class OwnerMapper(
    private val owner: User,
    private val kind: Int,
) : Function<Any, Any> {

    /**
     * Only kind 1 is handled; any other kind throws on every item.
     */
    override fun apply(details: Any): Any = when (kind) {
        1 -> (details as SocialTicketDetails).copy(owner = owner)
        else -> throw IllegalArgumentException("Unknown owner mapper kind $kind")
    }
}
