package app.chat.bind

import app.chat.ui.ChatMessagesUiState
import com.norrivia.core.contract.BaseView
import com.norrivia.social.data.ChatUser
import com.norrivia.social.data.User
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import com.norrivia.social.feature.app.chat.ui.model.ChatState
import com.norrivia.social.feature.app.chat.ui.model.ChatToolbarUiState
import navigation.Navigator

/**
 * The chat screen as ChatPresenter drives it (ChatFragment): its message list, input, toolbar,
 * mentions and the direct chat's user. A BaseView, since the presenter's subscriptions show and hide
 * its loading state.
 */
interface ChatView : BaseView<ChatPresenterContract>, Navigator {

    /** The chat settings of the social config. */
    fun showFeatureConfig(config: ChatConfig)

    /** A community chat's toolbar. */
    fun showToolbar(toolbar: ChatToolbarUiState)

    /** Whether a direct chat offers to follow the other user (he is not followed yet). */
    fun showAddFriendButton(isVisible: Boolean)

    /** The chat's local state (e.g. the comment to highlight). */
    fun showChatState(state: ChatState)

    fun showInputState(state: ChatInputUiState)

    /** Whether the input is shown. */
    fun showInputVisibility(isVisible: Boolean)

    /** The quick replies offered above the input. */
    fun showSuggestions(suggestions: List<String>)

    /** The message rows. */
    fun showMessages(messages: ChatMessagesUiState)

    /** The messages could not be loaded. */
    fun showError(error: Throwable)

    /** The users that the word being typed after "@" may name. */
    fun showMentions(users: List<User>)

    fun hideMentions()

    /** A ticket shown in the chat changed. */
    fun refreshTicket(ticket: SocialTicket)

    /** A direct chat's other user and his request state. */
    fun showChatUser(user: ChatUser)

    /** The direct chat was marked read. */
    fun onChatRead()
}
