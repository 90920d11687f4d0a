package app.social.explorefeed

import feedactions.LoadMoreAction

/**
 * The copy button of a ticket row of [fragment]'s feed ([index] numbers the fragment's handlers): the
 * ticket is copied to the betslip.
 */
class CasinoMatchBetHandler(private val index: Int, private val fragment: SocialFeedFragment) : (String) -> Unit {
    override fun invoke(ticketId: String) {
        (fragment.createViewModel() as ExploreFeedViewModel).handleAction(LoadMoreAction(ticketId))
    }
}
