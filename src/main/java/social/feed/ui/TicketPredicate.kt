package social.feed.ui

import io.reactivex.rxjava3.functions.Predicate

/**
 * Adapts a boolean-returning function to a `.filter` predicate.
 */
class TicketPredicate(
    private val type: Int,
    val eq: (Any?) -> Any?,
) : Predicate<Any> {

    /**
     * eq must return a Boolean, otherwise the cast throws.
     */
    override fun test(t: Any): Boolean = when (type) {
        0 -> eq(t) as Boolean
        else -> eq(t) as Boolean
    }
}
