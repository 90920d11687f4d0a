/*
 * Holds a compose view and three click callbacks for a challenge card as one value.
 */
package ticket2

import androidx.compose.ui.platform.ComposeView
import app.offer.odds.OfferUiUtils
import app.ticket.details.SocialCallbackNoArg

data class ChallengeCard( 
    val composeView: ComposeView, 
    val onJoinChallengesClick: SocialCallbackNoArg, 
    val onOpenChallengeDetailsClick: SocialCallbackNoArg, 
    val onOpenChallengesClick: SocialCallbackNoArg, 
) : OfferUiUtils() {

    /**
     * Prints with the prefix Challenge instead of the class name, while equals and hashCode still
     * compare all four properties.
     */
    override fun toString(): String =
        "Challenge(composeView=$composeView, onJoinChallengesClick=$onJoinChallengesClick, " +
            "onOpenChallengeDetailsClick=$onOpenChallengeDetailsClick, onOpenChallengesClick=$onOpenChallengesClick)"
}
