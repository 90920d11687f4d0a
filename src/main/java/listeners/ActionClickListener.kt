package listeners

import adapter.BaseAdapter2
import android.view.View
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import friends.ui.FriendViewModelMatchPredicate
import friends.ui.SocialFriendViewHolder
import model.FriendViewModel
import ticketinfo.TicketInfoViewModel
import ticketinfo.analyses.ui.TicketInfoAnalysesViewHolder

/**
 * A click of a social ticket's info card, by [kind]: 20, the card's reference ticket ([payload], a
 * TicketInfoViewModel.ReferenceTicket) was tapped, and the card's holder ([owner]) opens it
 * (its onReferenceTicketClick with the ticket's id, its owner's id and false: not a follow click); 8, a friend
 * row ([owner], a friends.ui.SocialFriendViewHolder) showing [payload] (a FriendViewModel) was tapped: the holder's
 * onFriendClick opens his profile (PROFILE) with the row's item of its list.
 */
class ActionClickListener(val owner: Any?, val kind: Int, val payload: Any?) : View.OnClickListener {

    /** A tap on the friend row of [holder] that shows [friend] ([viewModel], the same item): kind 8. */
    internal constructor(holder: SocialFriendViewHolder, friend: FriendViewModel, viewModel: FriendViewModel) :
        this(holder, 8, viewModel)

    override fun onClick(view: View) {
        when (kind) {
            20 -> {
                val ticket = payload as TicketInfoViewModel.ReferenceTicket
                (owner as TicketInfoAnalysesViewHolder).onReferenceTicketClick(ticket.ticketId, ticket.userId, false)
            }
            8 -> {
                val holder = owner as SocialFriendViewHolder
                val item = (holder.bindingAdapter as? BaseAdapter2<*>)?.currentItems()
                    ?.firstOrNull(FriendViewModelMatchPredicate(payload as FriendViewModel))
                holder.onFriendClick(SocialFriendButtonActionType.PROFILE, item)
            }
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
