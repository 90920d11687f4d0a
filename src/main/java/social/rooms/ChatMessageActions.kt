package social.rooms

import app.headerfilter.MotionStateAction
import app.social.ticket.AnimationListenerRegistry
import social.feed.SocialFeedUserActionListener

/**
 * What the rows of a betting room's tickets list ([TicketsAdapter]) report to the room's screen:
 * the filter picked in the header, taps on a ticket's user row, the ticket card's actions, and the
 * check-communities button.
 */
internal interface ChatMessageActions :
    MotionStateAction,
    SocialFeedUserActionListener,
    AnimationListenerRegistry {

    /** The check-communities button was tapped: the screen opens the communities. */
    fun onCheckCommunitiesClick()
}
