/*
 * Pairs a parent view group with a click action, and equality and hashing use both.
 */
package ticket2

import android.view.ViewGroup
import app.offer.odds.OfferUiUtils
import app.ui.actions.ClickAction

data class ReferAFriendCard( 
    val parent: ViewGroup, 
    val onClickAction: ClickAction, 
) : OfferUiUtils() {

    override fun toString(): String = "ReferAFriend(parent=$parent, onClickAction=$onClickAction)"
}
