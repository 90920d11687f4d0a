package app.chat.bind

import app.chat.ui.ChatMessageItem
import app.error.serial.appKoin
import com.norrivia.core.link.DeepLinkData
import links.LinkSource
import app.chat.ui.ChatUiModel
import app.chat.ui.ChatMessagesUiState
import app.chat.ui.ChatUiState
import com.norrivia.core.contract.BaseView
import com.norrivia.core.view.empty.EmptyScreenViewModel
import com.norrivia.social.data.ChatUser
import com.norrivia.social.data.ChatUserStatus
import com.norrivia.social.data.User
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import com.norrivia.social.feature.app.chat.ui.model.ChatState
import com.norrivia.social.feature.app.chat.ui.model.ChatToolbarUiState
import navigation.Navigator

/**
 * The chat screen as ChatPresenter drives it (ChatFragment): its message list, input, toolbar,
 * mentions and the direct chat's user. A BaseView, since the presenter's subscriptions show and hide
 * its loading state.
 *
 * The chat screen (ChatFragment) draws [ChatUiState]s through its bind and implements none of these
 * itself, so each one's body here draws what it is given on that screen: the messages become the
 * state's rows, the toolbar, the input's state and visibility, the request actions of a direct
 * chat's message request, an error's empty screen. What the screen has no view for (suggestions,
 * the mention list, the add-friend button) is not shown.
 */
interface ChatView : BaseView<ChatPresenterContract>, Navigator, social.onboarding.OnboardingFormView {

    private val chatScreen: ChatFragment?
        get() = this as? ChatFragment

    /** The chat settings of the social config (KYC for chatting reaches the screen as the input's state). */
    fun showFeatureConfig(config: ChatConfig) {}

    /** A community chat's toolbar. */
    fun showToolbar(toolbar: ChatToolbarUiState) {
        chatScreen?.handleToolbar(toolbar)
    }

    /** Whether a direct chat offers to follow the other user (he is not followed yet); the screen has no such button. */
    fun showAddFriendButton(isVisible: Boolean) {}

    /** The chat's local state: the comment to highlight is scrolled to. */
    fun showChatState(state: ChatState) {
        state.highlightedCommentId?.let { chatScreen?.scrollToComment(it, true) }
    }

    /** The input's state: whether it takes text, and its hint. */
    fun showInputState(state: ChatInputUiState) {
        val input = chatScreen?.binding?.chatInputView ?: return
        input.binding.inputView.isEnabled = state.isEnabled
        input.setInputFieldHint(state.hint)
    }

    /** Whether the input is shown. */
    fun showInputVisibility(isVisible: Boolean) {
        chatScreen?.binding?.chatInputView?.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /** The quick replies offered above the input; the screen has no view for them. */
    fun showSuggestions(suggestions: List<String>) {}

    /**
     * The message rows: drawn as the screen's state (its other parts kept), after which an older
     * page asked for is no longer loading. A social onboarding form shown over the chat (renderState)
     * stays: the screen's bind hides it, so it is drawn again.
     */
    fun showMessages(messages: ChatMessagesUiState) {
        val screen = chatScreen ?: return
        val rows = messages.messages.orEmpty().filterIsInstance<ChatMessageItem>()
        val form = screen.binding?.onboardingView?.takeIf { it.visibility == android.view.View.VISIBLE }?.uiState
        screen.bind(ChatUiState(rows, screen.lastState))
        form?.let(screen::renderState)
        (screen.presenter as? ChatPresenterImpl)?.isMoreItemsLoadingObserver?.onNext(false)
    }

    /**
     * No form is to be shown. A form taken away is replaced by the chat drawn again from its last state (the
     * screen's bind hides the form and shows the input that the form hid): messages drawn just before (whose
     * [showMessages] drew the form again over them) would otherwise leave the input hidden. Without a form shown,
     * or before any state, the overlay views are only hidden.
     */
    override fun hideOnboarding() {
        val screen = chatScreen
        val state = screen?.lastState
        if (screen != null && state != null && screen.binding?.onboardingView?.visibility == android.view.View.VISIBLE) screen.bind(state) else hideOverlayViews()
    }

    /** The messages could not be loaded: the error's empty screen. */
    fun showError(error: Throwable) {
        chatScreen?.showEmptyScreen(EmptyScreenViewModel(null, error.message))
    }

    /** The users that the word being typed after "@" may name; the screen has no mention list. */
    fun showMentions(users: List<User>) {}

    fun hideMentions() {}

    /** A ticket shown in the chat changed; the rows show tickets by id only. */
    fun refreshTicket(ticket: SocialTicket) {}

    /**
     * A direct chat's other user: a message request (pending) offers accept and decline. The loaded
     * chat goes through the screen's handleUiModel once (a [ChatUiModel.Direct] of the other user, keeping
     * the toolbar's title): its menu reports or blocks him.
     */
    fun showChatUser(user: ChatUser) {
        val screen = chatScreen ?: return
        val actions = screen.binding?.requestActions ?: return
        actions.root.visibility = if (user.chatUserStatus == ChatUserStatus.CHATUSERSTATUS_PENDING) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
        // A direct chat's id (its args') is the other user's.
        val otherUserId = screen.arguments
            ?.getParcelable<com.norrivia.social.feature.ui.comments.model.CommentsArgData>("args_data")?.id
        if (!otherUserId.isNullOrBlank() && screen.toolbarMenu?.findItem(com.norrivia.social.feature.R.id.chatReportUser) == null) {
            val title = screen.binding?.toolbar?.title ?: ""
            screen.handleUiModel(ChatUiModel.Direct(otherUserId, ChatToolbarUiState(title)))
        }
    }

    /**
     * A link tapped in a message that resolves to a screen of the app (DeepLinkHandler): the deep
     * link goes to the app's link source, which opens it (as the news details screen does).
     */
    fun navigateToDeepLink(deepLinkData: DeepLinkData, sourceType: String?) {
        appKoin().get<LinkSource>().post(deepLinkData)
    }

    /** The direct chat was marked read. */
    fun onChatRead() {}

    /**
     * The ticket [ticketId] is attached to the message being written (null: none); the composer
     * keeps it ([ChatInputView.ticketStatus]), which lets a message of the ticket alone be sent.
     */
    fun showTicketAttachment(ticketId: String?) {
        chatScreen?.binding?.chatInputView?.ticketStatus =
            ticketId?.let { attachment.TicketAttachment(com.norrivia.social.feature.app.common.ticket.model.SocialTicketUiState(it)) }
    }

    /** A message was sent: the composer is emptied and leaves any reply or edit. */
    fun clearInput() {
        chatScreen?.binding?.chatInputView?.clearMode()
    }
}
