/*
 * Supplies conversation list rows: the adapter registers the ViewType values of
 * SocialConversationsAdapter and builds a ConversationViewHolder for each, handing it the click
 * callback.
 */
package social.conversations.list

import android.view.ViewGroup
import app.ui.recycler.BaseAdapter
import adapter.ViewHolder
import adapter.ViewType
import com.norrivia.social.feature.app.inbox.conversations.adapter.SocialConversationsAdapter
import social.conversations.item.ConversationViewHolder

internal class ConversationsAdapter(
    val onConversationClick: (Any?) -> Unit,
) : BaseAdapter(SocialConversationsAdapter.ViewType.values() as Array<ViewType>) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: ViewType,
    ): ViewHolder {
        // The cast throws ClassCastException for a ViewType of another enum; CONVERSATION is the
        // only branch.
        return when (viewType as SocialConversationsAdapter.ViewType) {
            SocialConversationsAdapter.ViewType.CONVERSATION ->
                ConversationViewHolder(parent, onConversationClick)
        }
    }
}
