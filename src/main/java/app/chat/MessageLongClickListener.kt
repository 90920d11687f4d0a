/*
 * On a long click, opens the host's popup menu for the message, whatever the kind. The Boolean
 * that showPopupMenu returns is handed back as whether the long click was consumed.
 */
package app.chat

import android.view.View
import app.chat.ui.ChatMessageItem

internal class MessageLongClickListener(
    private val host: ChatMessageViewHolder,
    private val message: ChatMessageItem,
    private val kind: Int,
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean =
        when (kind) {
            1,
            -> host.showPopupMenu(message)

            2,
            -> host.showPopupMenu(message)

            3,
            -> host.showPopupMenu(message)

            else
            -> host.showPopupMenu(message)
        }
}
