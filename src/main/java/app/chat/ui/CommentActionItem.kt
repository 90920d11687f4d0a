package app.chat.ui

/**
 * One entry of a chat message's long-press menu: the menu item id it fills (R.menu
 * menu_chat_message_actions), its title and whether it is shown for this message.
 */
data class CommentActionItem(
    val itemId: Int,
    val title: CharSequence,
    val isVisible: Boolean,
)
