/*
 * Holds a view model and two friend callbacks as a BaseSection.
 */
package ticket2

import search2.SearchBindingLambda
import app.actions.SwitchAction

/**
 * Because viewModel is typed Any, equality relies on that object's own equals.
 */
data class TicketOwnerItem( 
    val viewModel: Any, 
    val onFriendClick: SwitchAction, 
    val onFriendButtonClick: SearchBindingLambda, 
) : BaseSection() {

    override fun toString(): String =
        "TicketOwner(viewModel=$viewModel, onFriendClick=$onFriendClick, onFriendButtonClick=$onFriendButtonClick)"
}
