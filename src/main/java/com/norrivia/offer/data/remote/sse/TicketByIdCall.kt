package com.norrivia.offer.data.remote.sse

import cashout.CashoutApi
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/**
 * Fetches one ticket by [ticketId] from the API that it is applied to; [kind] says which API and
 * call: 26 asks the [CashoutApi] for the ticket's cashout value, 15 asks the [SocialApi] for the
 * ticket itself. Any other kind, or an API of the wrong type for the kind, throws.
 */
class TicketByIdCall(
    private val ticketId: String,
    private val kind: Int,
) : Function<Any, Any> {

    override fun apply(api: Any): Any = when (kind) {
        26 -> (api as CashoutApi).getCashoutValue(ticketId)
        15 -> (api as SocialApi).getTicket(ticketId)
        else -> throw IllegalArgumentException("Unknown ticket call kind $kind")
    }
}
