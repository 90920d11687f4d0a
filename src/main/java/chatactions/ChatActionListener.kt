package chatactions

import app.chat.ui.ChatMessageItem
import com.norrivia.social.feature.app.analytics.model.SocialAnalyticsUserOpenSource
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/**
 * What a chat message row (ChatMessageViewHolder and its click, long-press and menu listeners)
 * reports to the chat screen.
 *
 * [onExpandClick] gets the id of a cut message whose "more" was tapped; [onMessageAction] a
 * message whose bubble was double-tapped (the like toggle); [onMenuShown] a message whose
 * long-press menu was opened. The menu's seven entries report through [onMenuAction1] to
 * [onMenuAction7] in the order of R.menu.menu_chat_message_actions.
 */
interface ChatActionListener {

    val onExpandClick: (String) -> Unit

    val onMessageAction: (ChatMessageItem) -> Unit

    val onMenuShown: (ChatMessageItem) -> Unit

    /** The translation label was tapped: show the translation or the original again. */
    fun onTranslationClick(message: ChatMessageItem)

    /** The quoted message above a reply was tapped. */
    fun onUiStateClick(message: ChatMessageItem)

    /** The author's avatar or name was tapped; [user] is null for a message without an author. */
    fun onUserClick(user: SocialUserUiState?, source: SocialAnalyticsUserOpenSource)

    /** A link in a message (a web address in its text, or its link preview) was tapped. */
    fun onLinkClick(link: String)

    /** A message that can be opened (a system message's link) was tapped. */
    fun onContentClick(message: ChatMessageItem)

    fun onMenuAction1(message: ChatMessageItem)

    fun onMenuAction2(message: ChatMessageItem)

    fun onMenuAction3(message: ChatMessageItem)

    fun onMenuAction4(message: ChatMessageItem)

    fun onMenuAction5(message: ChatMessageItem)

    fun onMenuAction6(message: ChatMessageItem)

    fun onMenuAction7(message: ChatMessageItem)
}
