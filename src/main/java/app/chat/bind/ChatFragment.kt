/*
 * Runs the chat screen. setupViews connects the message list, the input view, the scroll button
 * and the request buttons to the injected presenter. Results come back through bind,
 * handleUiModel, renderState, showEmptyScreen and the scroll methods. Each of these shows one
 * group of views and hides the others, so the onboarding form, the error view and the input with
 * its scroll button replace one another. The input's vertical translation is saved in onPause and
 * restored the next time setupViews runs.
 */
package app.chat.bind

import adapter.MessagesAdapter
import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.TextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatUiModel
import app.chat.ui.ChatUiState
import app.feature.dispatch.TaskDispatcher
import app.chat.base.BaseFragment
import chat.ChatInputListener
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.social.feature.app.chat.view.ChatScrollDecoration
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.core.view.empty.EmptyScreenViewModel
import logging.Logger
import org.koin.android.ext.android.inject
import provider.ViewProvider
import scroller.SmoothScrollerImpl
import social.onboarding.OnboardingFormState
import textutils.setStartDrawable
import theme.getThemeColor
import viewbinding.SocialChatBinding
import viewext.blink
import viewutils.hideGone
import viewext.setAccessibilityLabel
import utils.setDebouncedClickListener
import viewutils.showView
import app.notifications2.f0
import app.notifications2.j

/**
 * A fragment that renders chat messages to the user.
 */
internal class ChatFragment : BaseFragment<ChatUiState, SocialChatBinding>(
    SocialChatBinding::inflate
), ChatView, SocialView {

    /**
     * Koin resolves this on first access. bind casts it to ChatPresenterImpl to read its loading
     * observer, so the injected instance must be of that class.
     */
    override val presenter: ChatPresenter by inject()

    private val viewProvider: ViewProvider by inject()

    /**
     * The adapter is built on first use, and the bound presenter reference is taken at that
     * moment. Link clicks in messages go to openUri and contest clicks go to the presenter.
     */
    private val messagesAdapter: MessagesAdapter by lazy {
        MessagesAdapter(
            ChatActions(
                onLinkClick = ::openUri,
                onContestClick = presenter::onContestClick
            ),
            viewProvider,
            ChatTagProvider
        )
    }

    /**
     * One instance is created per fragment and passed both in setupViews and in onDestroyView, so
     * both calls receive the same object.
     */
    private val scrollListener = androidx.recyclerview.widget.x_2(3, this)

    private var pendingScrollPosition: Int? = null

    /**
     * Zero means the input sits in its resting place. Any other value comes from onPause and makes
     * setupViews hide the input and the scroll button.
     */
    private var savedTranslationY: Float = 0f

    /**
     * Only the onboarding form is hidden, and nothing happens when the view binding is null.
     */
    override fun hideOverlayViews() {
        binding?.onboardingView?.hideGone()
    }

    override fun SocialChatBinding.setupViews() {
        setAdapter(messagesAdapter)
        recyclerView.isNestedScrollingEnabled = false
        toolbar.setNavigationContentDescription("backFromConversation")
        chatInputView.setAccessibilityLabel("conversationWriteMessage")
        chatInputView.binding.melriVo.setAccessibilityLabel("conversationAttachTicket")
        chatInputView.binding.submitButton.setAccessibilityLabel("conversationSendMessage")
        (requestActions.acceptButton as TextView).setAccessibilityLabel("conversationAcceptRequest")
        (requestActions.declineButton as TextView).setAccessibilityLabel("conversationDeclineRequest")

        // Setup stops with an IllegalStateException if no CommentsArgData is stored under
        // "args_data". Its type and id then configure the input view below.
        val argData = arguments?.getParcelable<CommentsArgData>("args_data")
            ?: error("Fragment args missing.")

        // Only DIRECT chats keep the default item animator, so the other types show list changes
        // without animation.
        if (argData.type != CommentsArgData.Type.DIRECT) {
            recyclerView.itemAnimator = null
        }

        chatInputView.apply {
            commentsType = argData.type
            commentsId = argData.id
            // Each input event is forwarded to a presenter method, matched by position in the
            // ChatInputListener constructor.
            listener = ChatInputListener(
                presenter::onSendButtonClicked,
                presenter::onMessageEditCanceled,
                presenter::onMessageReplyCanceled,
                presenter::onUserTagged,
                presenter::onInputMessageChanged,
                presenter::onAttachTicketClicked,
                presenter::onTicketAttachmentClosed,
            )
            viewProvider = this@ChatFragment.viewProvider
        }

        scrollToBottomButton.setOnFabClickListener {
            presenter.onScrollToBottomButtonPressed()
        }

        recyclerView.i(ChatScrollDecoration(recyclerView, presenter::onRequestMoreMessages))
        recyclerView.j(scrollListener)

        // Restore input position, hide fab & input while it is moved
        chatInputView.translationY = savedTranslationY
        // A nonzero value means the input was moved when the fragment paused. bind later shows
        // both views again.
        if (savedTranslationY != 0f) {
            scrollToBottomButton.hideGone()
            chatInputView.hideGone()
        }

        (requestActions.acceptButton as TextView).setDebouncedClickListener { presenter.onAcceptClicked() }
        (requestActions.declineButton as TextView).setDebouncedClickListener { presenter.onDeclineClicked() }
        disclaimerView.setStartDrawable(2131232603, 2131165447)
    }

    /**
     * Every new state hides the error and onboarding views and shows the input and the scroll
     * button, which undoes what renderState and showEmptyScreen hid.
     */
    override fun bind(viewModel: ChatUiState) {
        super.bind(viewModel)

        binding?.let { binding ->
            binding.errorScreenView.hideGone()
            binding.onboardingView.hideGone()
            binding.chatInputView.setRestriction(viewModel.inputRestrictionTextModel)

            // The message update is posted only while savedState is null, with a 200 ms delay. The
            // loading flag is true only when the observer value is exactly true, so null counts as
            // false. The flag, messages, fragment and binding are captured at the time of posting.
            if (savedState == null) {
                val isLoadingMore = (presenter as ChatPresenterImpl).isMoreItemsLoadingObserver.W() == true
                binding.recyclerView.postDelayed(
                    androidx.fragment.app.b_2(isLoadingMore, viewModel.messages, this, binding),
                    200L
                )
            }

            // The Compose header is set and shown only when the state carries one. Otherwise the
            // compose view is hidden.
            val headerUiState = viewModel.headerUiState
            if (headerUiState != null) {
                binding.composeView.setContent {
                    ChatHeader(headerUiState, this@ChatFragment)
                }
                binding.composeView.showView()
            } else {
                binding.composeView.hideGone()
            }

            binding.scrollToBottomButton.showView()
            binding.chatInputView.showView()
        }
    }

    /**
     * For Community chats, clicking the whole toolbar calls the presenter's toolbar action. For
     * Direct chats, a menu is inflated whose two items report or block this model's user id, and
     * each listener returns true to mark the click as consumed. Any other model type skips both
     * branches, but every type applies its toolbar model and shows the app bar.
     */
    fun handleUiModel(uiModel: ChatUiModel) {
        if (uiModel is ChatUiModel.Community) {
            binding?.toolbar?.setOnClickListener {
                presenter.onToolbarClicked()
            }
        } else if (uiModel is ChatUiModel.Direct) {
            toolbarMenu?.apply {
                // Options menu with the two user actions below
                inflateMenu(2131689478)
                findItem(2131362360)?.apply {
                    isVisible = true
                    setOnMenuItemClickListener {
                        presenter.onReportUserPressed(uiModel.userId)
                        true
                    }
                }
                findItem(2131362361)?.apply {
                    isVisible = true
                    setOnMenuItemClickListener {
                        presenter.onBlockUserPressed(uiModel.userId)
                        true
                    }
                }
            }
        }
        handleToolbar(uiModel.toolbar)
        binding?.appBar?.showView()
    }

    /**
     * The URI opens in a Custom Tab tinted with the theme's toolbar color. On fallback, the in-app
     * browser screen receives the URI as a string.
     */
    fun openUri(uri: Uri) {
        try {
            // Can throw an IllegalStateException when the fragment has lost its context
            val toolbarColor = getThemeColor(2130969366, requireContext())
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .build()
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(colorSchemeParams)
                .build()
                .launchUrl(requireContext(), uri)
        } catch (e: IllegalStateException) {
            // On IllegalStateException or ActivityNotFoundException the link opens in the in-app
            // browser screen instead, and the exception is logged. Other exceptions propagate.
            navigateTo(CoreUiScreenType.BROWSER, BrowserFragmentArgsData(uri.toString()))
            Logger.logException(e)
        } catch (e: ActivityNotFoundException) {
            navigateTo(CoreUiScreenType.BROWSER, BrowserFragmentArgsData(uri.toString()))
            Logger.logException(e)
        }
    }

    /**
     * The target is the last adapter index, e.g. 9 for 10 items. When the list is empty, -1 is
     * passed.
     */
    fun scrollToBottom() {
        binding?.recyclerView?.k0(messagesAdapter.itemCount - 1)
    }

    /**
     * This passes the same scrollListener instance that setupViews gave to recyclerView.j, and it
     * does so before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.f0(scrollListener)
        super.onDestroyView()
    }

    /**
     * Scrolls the recycler view to the message with the [commentCorrelationId].
     * @param commentCorrelationId A unique identifier of a comment.
     * @param smooth Whether we should use a custom scroller or not.
     */
    fun scrollToComment(commentCorrelationId: String, smooth: Boolean) {
        // indexOfFirst returns -1 when no item's correlationId matches. That value equals
        // NO_POSITION, so an unknown id does nothing.
        binding?.let { binding ->
            val queryPosition = messagesAdapter.currentList.indexOfFirst { item ->
                item.correlationId == commentCorrelationId
            }
            if (queryPosition != RecyclerView.NO_POSITION) {
                binding.recyclerView.run {
                    // In smooth mode, a SmoothScrollerImpl aimed at the position goes to the
                    // layout manager. Otherwise a LinearLayoutManager jumps there with the item
                    // placed 100 pixels from the start edge, and any other layout manager does not
                    // scroll.
                    if (smooth) {
                        SmoothScrollerImpl(context).apply { targetPosition = queryPosition }
                            .let { smoothScroller -> layoutManager?.startSmoothScroll(smoothScroller) }
                    } else {
                        (layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(queryPosition, 100)
                    }
                    // The blink waits 500 ms so the scroll can bring the item on screen. If its
                    // view holder is still not bound by then, nothing blinks.
                    postDelayed(
                        {
                            findViewHolderForAdapterPosition(queryPosition)?.itemView?.blink(binding.root)
                        },
                        500L
                    )
                }
            }
        }
    }

    /**
     * The onboarding form is shown, and the input, the scroll button, the empty view and the error
     * view are hidden. The continue callback dispatches the presenter's onboarding action through
     * TaskDispatcher with this uiState.
     */
    override fun renderState(uiState: OnboardingFormState) {
        binding?.run {
            onboardingView.apply {
                render(uiState, presenter)
                onContinue = { TaskDispatcher(uiState, 1, presenter::onOnboardingAction).dispatch() }
                showView()
            }
            chatInputView.hideGone()
            scrollToBottomButton.hideGone()
            emptyScreenView.hideGone()
            errorScreenView.hideGone()
        }
    }

    /**
     * The empty-screen model is rendered in errorScreenView, while emptyScreenView is hidden along
     * with the input and the onboarding form. The next bind hides errorScreenView again.
     */
    fun showEmptyScreen(emptyScreenViewModel: EmptyScreenViewModel) {
        binding?.run {
            errorScreenView.apply {
                bind(emptyScreenViewModel, null)
                showView()
            }
            chatInputView.hideGone()
            scrollToBottomButton.hideGone()
            emptyScreenView.hideGone()
            onboardingView.hideGone()
        }
    }

    /**
     * When the binding is null, 0f is stored, which setupViews treats as not moved.
     */
    override fun onPause() {
        super.onPause()
        // Keep the input's translation so it can be restored when the views are set up again.
        savedTranslationY = binding?.chatInputView?.translationY ?: 0f
    }
}
