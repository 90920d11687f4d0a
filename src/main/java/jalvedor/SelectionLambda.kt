package jalvedor

import com.norrivia.social.data.rest.social.model.SocialTicketRequestBody
import ticketmodel.SystemInfo

/**
 * A deferred part of a shared ticket's mapping, picked by [kind]; run only where it applies (see
 * util.Extensions.runIf). Kind 23: the system shape of the ticket [a] (a SocialTicketRequestBody):
 * its combinations and the number of its selections.
 */
class SelectionLambda(private val kind: Int, private val a: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> {
            val ticket = a as SocialTicketRequestBody
            SystemInfo(ticket.systemCount(), ticket.selections?.size ?: 0)
        }
        else -> throw IllegalArgumentException("No selection step of kind $kind")
    }
}
