package social.conversations.item

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import conversationmodels.ChatListItem
import recycler.ViewHolder

/**
 * A conversation's row of the inbox (social.conversations.list.ConversationsAdapter), a plain view
 * built in code (the first commit has no layout for it): the other user's name and @tag, the time
 * of the last message and the unread messages badge. A tap hands the row's [ChatListItem] to
 * [onConversationClick].
 */
class ConversationViewHolder private constructor(
    private val row: LinearLayout,
    private val onConversationClick: (Any?) -> Unit,
) : ViewHolder(row) {

    constructor(parent: ViewGroup, onConversationClick: (Any?) -> Unit) : this(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        },
        onConversationClick,
    )

    private val usernameView = TextView(row.context)
    private val tagView = TextView(row.context)
    private val timeView = TextView(row.context)
    private val badgeView = TextView(row.context)

    init {
        val texts = LinearLayout(row.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(usernameView)
            addView(tagView)
        }
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(timeView)
        row.addView(badgeView)
    }

    override fun bind(item: Any?) {
        val conversation = item as? ChatListItem ?: return
        usernameView.text = conversation.user.username
        tagView.text = conversation.user.tag
        timeView.text = conversation.lastMessageAtMetadata
        badgeView.text = conversation.unreadCounterBadge
        badgeView.isVisible = conversation.unreadCounterBadge != null
        row.setOnClickListener { onConversationClick(conversation) }
    }
}
