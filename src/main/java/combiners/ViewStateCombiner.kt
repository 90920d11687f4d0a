package combiners

import belritor.FeedItem
import belritor.TicketsWrapper
import feedmodel.FriendsData
import io.reactivex.rxjava3.functions.Function5
import tuples.Triplet

/**
 * The combiner of a social ticket feed's view state, chosen by [kind]; [owner] is the feed's view
 * model. Kind 3 (the ticket feed, BelriTorViewModel) takes the loaded tickets, the friends, the
 * ids of the tickets the player hid, the ids of the deleted tickets and the cached tickets: hidden
 * and deleted tickets go, cached ones replace their loaded copies; it gives the Triplet of that
 * wrapper, the friends and the wrapper's tickets.
 */
@Suppress("UNCHECKED_CAST")
class ViewStateCombiner(
    val kind: Int,
    val owner: Any?,
) : Function5<Any, Any, Any, Any, Any, Any> {

    override fun apply(first: Any, second: Any, third: Any, fourth: Any, fifth: Any): Any = when (kind) {
        3 -> {
            val wrapper = first as TicketsWrapper
            val friends = second as FriendsData
            val hiddenIds = (third as List<String>).toSet() + (fourth as Set<String>)
            val cache = fifth as Map<String, FeedItem>
            val shown = wrapper.copy(
                tickets = wrapper.tickets
                    .filter { item -> item.ticket.ticketId !in hiddenIds }
                    .map { item ->
                        cache[item.ticket.ticketId]?.let { cached ->
                            item.copy(ticket = cached.ticket, reactions = cached.reactions, userReactions = cached.userReactions)
                        } ?: item
                    },
            )
            Triplet(shown, friends, shown.tickets)
        }
        else -> throw IllegalArgumentException("ViewStateCombiner has no kind $kind")
    }
}
