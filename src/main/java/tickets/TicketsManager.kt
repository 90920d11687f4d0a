package tickets

import app.ticket.mapping.TicketMapper
import belritor.FeedItem
import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager
import social.friends.state.SocialFriendWithState
import social.tickets.TicketsCacheManager

/**
 * Single social tickets by id, for the screens that show one ticket outside a feed (the ticket a
 * chat message is attached to, a shared ticket link): [find] gives the one already known (a feed
 * loaded it, or it was loaded here before), [load] asks the social back end for it with its owner,
 * reaction counts and the signed-in user's reactions, and keeps it in the tickets cache.
 */
class TicketsManager(
    private val restApiManager: RestApiManager,
    private val ticketsCacheManager: TicketsCacheManager,
) {

    /** The ticket [ticketId] if a feed or an earlier [load] brought it; null otherwise. */
    fun find(ticketId: String): FeedItem? = ticketsCacheManager.cache[ticketId]

    /** The ticket [ticketId] from the back end, as the feeds show it; cached for [find]. */
    fun load(ticketId: String): Single<FeedItem> = restApiManager.firstConfig().flatMap { api ->
        api.getTicket(ticketId).flatMap { apiTicket ->
            val ticket = TicketMapper.mapApiTicket(apiTicket)
            Single.zip(
                api.getUser(ticket.userId),
                api.getTicketsCounters(ticket.ticketId),
                api.getTicketReactions(ticket.ticketId),
            ) { owner, counters, reactions ->
                FeedItem(
                    ticket = ticket,
                    friend = SocialFriendWithState(owner, null),
                    reactions = counters.tickets.find { it.ticketId == ticket.ticketId }?.reactions,
                    count = null,
                    userReactions = reactions.userReactions.find { it.ticketId == ticket.ticketId }?.reactions,
                )
            }
        }
    }.doOnSuccess { item -> ticketsCacheManager.put(item, clearCache = false, saveToLocalCache = false) }
}
