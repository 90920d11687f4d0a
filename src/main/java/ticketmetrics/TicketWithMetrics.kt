package ticketmetrics

import com.norrivia.social.data.TicketMetrics
import social.user.SocialUserWrapper
import ticketmodel.SocialTicketData

/** A shared ticket with its owner (the current user's wrapper) and its copies and comments counts. */
data class TicketWithMetrics(
    val user: SocialUserWrapper,
    val ticket: SocialTicketData,
    val metrics: TicketMetrics,
)
