package adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.headerfilter.FilterOption
import app.headerfilter.HeaderFilterViewHolder
import app.sections.ui.ComposeItemViewHolder
import app.social.ticket.TicketReactionViewHolder
import com.norrivia.social.feature.app.rooms.tickets.adapter.SocialRoomTicketsAdapter
import provider.ViewProvider
import social.feed.SocialFeedUserUiState
import social.feed.SocialFeedUserViewHolder
import social.feed.ui.ChatMessageActions
import tickets.TicketItem

/**
 * The rows of a user's ticket feed (the profile's tickets page, social.feed.ui.UserFeedFragment): a
 * user row and a ticket card for each ticket, as a betting room's tickets list draws them
 * (SocialRoomTicketsAdapter's view types). A user row's tap, a ticket's options, a ticket card's tap
 * (its details) and its reaction toggle (like) go to the feed's presenter ([actions]).
 */
class UserFeedAdapter(
    private val actions: ChatMessageActions,
) : BaseAdapter2<SocialRoomTicketsAdapter.ViewType>(SocialRoomTicketsAdapter.ViewType.entries.toTypedArray()) {

    private val rowActions = RowActions()

    override fun createViewHolder(parent: ViewGroup, viewType: SocialRoomTicketsAdapter.ViewType): ViewHolder =
        when (viewType.ordinal) {
            0 -> HeaderFilterViewHolder(parent, rowActions)
            1 -> SocialFeedUserViewHolder(parent, rowActions)
            2 -> TicketReactionViewHolder(parent, rowActions, object : ViewProvider {})
            else -> ComposeItemViewHolder(ComposeView(parent.context)) {}
        }

    /** What the rows report, handed to the feed's presenter. */
    private inner class RowActions : social.rooms.ChatMessageActions {
        override fun onFilterSelected(position: Int, filter: FilterOption) {}

        override fun onTicketClick(viewModel: SocialFeedUserUiState) {
            actions.onUserClicked(viewModel.user.id)
        }

        override fun onTicketMoreActionsMenuClick(viewModel: SocialFeedUserUiState) {
            actions.loadReactions(viewModel.ticketId, viewModel.ticketStatusName)
        }

        override fun addListener(ticketItem: TicketItem) {
            actions.toggleLike(ticketItem)
        }

        override fun removeListener(ticketItem: TicketItem) {
            actions.toggleLike(ticketItem)
        }

        override fun notifyListener(ticketItem: TicketItem) {
            actions.openTicketDetails(ticketItem)
        }

        override fun onCheckCommunitiesClick() {}
    }
}
