/*
 * Adapter for the social room tickets list that creates one view holder per
 * SocialRoomTicketsAdapter.ViewType, handing each the shared action listener; the ticket reaction
 * holder also gets the view provider.
 */
package social.rooms

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.headerfilter.HeaderFilterViewHolder
import app.sections.ui.ComposeItemViewHolder
import app.social.ticket.TicketReactionViewHolder
import com.norrivia.social.feature.app.rooms.tickets.adapter.SocialRoomTicketsAdapter
import social.feed.SocialFeedUserViewHolder
import provider.ViewProvider

internal class TicketsAdapter(private val actionListener: ChatMessageActions, private val viewProvider: ViewProvider) : BaseAdapter2<SocialRoomTicketsAdapter.ViewType>(SocialRoomTicketsAdapter.ViewType.entries.toTypedArray()) {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: SocialRoomTicketsAdapter.ViewType
    ): ViewHolder {
        // Branches on the ordinal, so the order of ViewType entries must match these branches: 0
        // header filter, 1 feed user, 2 ticket reaction, 3 Compose item.
        return when(viewType.ordinal) {
            0 -> HeaderFilterViewHolder(parent, actionListener)
            1 -> SocialFeedUserViewHolder(parent, actionListener)
            2 -> TicketReactionViewHolder(parent, actionListener, viewProvider)
            // The Compose item gets a fresh ComposeView and routes its callback to
            // onCheckCommunitiesClick.
            3 -> ComposeItemViewHolder(
                ComposeView(parent.context),
                actionListener::onCheckCommunitiesClick
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
