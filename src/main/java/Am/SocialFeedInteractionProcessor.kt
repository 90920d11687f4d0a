package Am

import com.norrivia.social.data.ReactionType

/** The social feed's ticket actions that go to the back end. */
interface SocialFeedInteractionProcessor {
    /**
     * Sets the user's reaction on the ticket [ticketId] to [newReaction]; [currentReaction] is the
     * one the user had (null for none), so the back end can replace or remove it.
     */
    fun updateReaction(ticketId: String, currentReaction: ReactionType?, newReaction: ReactionType)
}
