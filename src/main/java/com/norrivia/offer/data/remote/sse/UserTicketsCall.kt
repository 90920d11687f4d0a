package com.norrivia.offer.data.remote.sse

import com.norrivia.ticket.data.model.TicketStatusQueryType
import com.norrivia.ticket.data.model.TicketType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import mytickets.TicketsSource
import mytickets.UserTicketsApi

/**
 * Asks the [UserTicketsApi] that it is applied to for [userId]'s tickets of [status] and [type]:
 * [pageSize] tickets from [pageToken] on (all of them when both are null).
 */
class UserTicketsCall(
    private val source: TicketsSource,
    private val userId: String,
    private val status: TicketStatusQueryType,
    private val type: TicketType,
    private val pageSize: Int?,
    private val pageToken: String?,
) : Function<Any, Single<*>> {

    override fun apply(api: Any): Single<*> =
        (api as UserTicketsApi).getUserTickets(userId, status, type, pageSize, pageToken)
}
