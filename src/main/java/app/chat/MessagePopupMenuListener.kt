/*
 * Dispatches a chosen popup menu item for one chat message to the host's actionListener, which is
 * read once for each click.
 */
package app.chat

import android.view.MenuItem
import android.widget.PopupMenu
import app.chat.ui.ChatMessageItem
import com.norrivia.social.feature.R

internal class MessagePopupMenuListener(
    private val host: ChatMessageViewHolder,
    private val message: ChatMessageItem,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val listener = host.actionListener

        // Ids action1 to action7 each call the matching onMenuAction callback, and any other id
        // calls nothing.
        when (item.itemId) {
            R.id.action1,
            -> listener.onMenuAction1(message)

            R.id.action2,
            -> listener.onMenuAction2(message)

            R.id.action3,
            -> listener.onMenuAction3(message)

            R.id.action4,
            -> listener.onMenuAction4(message)

            R.id.action5,
            -> listener.onMenuAction5(message)

            R.id.action6,
            -> listener.onMenuAction6(message)

            R.id.action7,
            -> listener.onMenuAction7(message)
        }

        // True is returned for every item, matched or not, so each click is reported as handled.
        return true
    }
}
