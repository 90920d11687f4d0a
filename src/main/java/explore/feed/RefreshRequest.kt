/*
 * Explore feed refresh action carrying a ticket id, with compact toString.
 */
package explore.feed

data class RefreshRequest(
    val ticketId: String,
) : ExploreFeedAction {
    override fun toString(): String = "Refresh(ticketId=$ticketId)"
}
