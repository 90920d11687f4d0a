/*
 * Maps one stream item to a feed model: type 0 sends the pair's second element to mapper.mapFeed,
 * and any other type returns mapper.mapEmptyState().
 */
package social.feed.ui

import io.reactivex.rxjava3.functions.Function
import kotlin.Pair
import user.profile.feed.UserProfileFeedInputWrapper
import result.TicketResult

class TicketFeedMapper(
    val owner: UserFeedPresenter,
    val type: Int,
) : Function<Any, Any> {
    override fun apply(p0: Any): Any = when (type) {
        0 -> {
            val p1 = p0 as Pair<*, *>
            owner.mapper.mapFeed((p1.second as UserProfileFeedInputWrapper))
        } else -> {
            // The input is only cast, never read, so a value that is not a TicketResult fails here
            // with a ClassCastException.
            p0 as TicketResult<*>
            owner.mapper.mapEmptyState()
        }
    }
}
