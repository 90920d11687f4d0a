package mappers

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import logging.Logger
import socialticketdetails.SocialTicketDetails
import socialticketui.SocialTicketMapper

/**
 * When a social ticket's details fail to load, they fall back to the [ticket] as the list had it
 * ([mapper]'s fallback); [details], when given, are used as they are.
 */
class SocialTicketFallback(
    private val mapper: SocialTicketMapper,
    private val ticket: SocialTicket,
    private val details: SocialTicketDetails?,
) : Function<Throwable, SingleSource<Any>> {

    override fun apply(error: Throwable): SingleSource<Any> {
        Logger.tree.error(error, "social ticket ${ticket.ticketId} did not load")
        return Single.just(details ?: mapper.fallback(ticket))
    }
}
