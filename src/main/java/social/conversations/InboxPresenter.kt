package social.conversations

import app.social.user.SocialUserInteractor
import com.norrivia.social.data.Chats
import com.norrivia.social.data.data.inbox.InboxChatsRepository
import com.norrivia.social.data.data.inbox.fetchNextChatsPage
import com.norrivia.social.data.data.inbox.fetchNextRequestsPage
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsArgsData
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsTab
import com.norrivia.social.feature.app.startconversation.pager.model.StartConversationPagerArgsData
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import conversationmodels.ChatListItem
import conversationmodels.ConversationsInput
import conversationmodels.toConversations
import conversations.ConversationsMapper
import emptystate.EmptyStateUiModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.jvm.internal.Ref
import presentation.DefaultHandlers
import social.ConfigProvider
import social.feed.SocialUserMapper
import state.NavigateAction
import viewmodel.BaseViewModel

/**
 * The social inbox (SocialScreenType.INBOX, a [SocialConversationsArgsData]: the tab it opens on), an
 * added presenter (the first commit has none) over the first commit's inbox pieces: the tab's first page
 * of chats from the social back end (InboxChatsRepository's fetchNextChatsPage for the messages,
 * fetchNextRequestsPage for the message requests), mapped by the first commit's [ConversationsMapper]
 * into its rows ([InboxState]; its empty state when there are none). A tapped conversation opens the
 * direct chat with its user (SocialScreenType.CHAT); the new-conversation button opens the
 * start-conversation pager of the player's social user (SocialScreenType.START_CONVERSATION).
 */
class InboxPresenter(
    val argsData: SocialConversationsArgsData,
    private val repository: InboxChatsRepository,
    private val configProvider: ConfigProvider,
    private val socialUserInteractor: SocialUserInteractor,
    private val socialUserMapper: SocialUserMapper,
    private val mapper: ConversationsMapper,
) : BaseViewModel() {

    private val tabs = BehaviorSubject.createDefault(argsData.tab)

    override fun observeState() {
        subscribe(
            tabs.distinctUntilChanged().switchMap { tab ->
                Observable.combineLatest(configProvider.observeConfig(), firstPage(tab).toObservable(), ::Pair)
                    .map { (config, chats) ->
                        // The rows resolve the users' images against the social config.
                        socialUserMapper.imageUrlResolver = config
                        state(ConversationsInput(chats.toConversations(), tab))
                    }
            },
            ::updateUiState,
            DefaultHandlers.onError,
        )
    }

    /** The first page of the [tab]'s chats. */
    private fun firstPage(tab: SocialConversationsTab): Single<Chats> {
        val hasMore = Ref.BooleanRef().apply { element = true }
        val nextPage = Ref.ObjectRef<String?>()
        val fetch = when (tab) {
            SocialConversationsTab.MESSAGES -> repository.fetchNextChatsPage(hasMore, nextPage)
            SocialConversationsTab.REQUESTS -> repository.fetchNextRequestsPage(hasMore, nextPage)
        }
        return Single.wrap(fetch.apply(Unit))
    }

    private fun state(input: ConversationsInput): InboxState {
        val items = mapper.mapToItems(mapper.mapToWrapper(input))
        return InboxState(
            tab = input.tab ?: SocialConversationsTab.MESSAGES,
            items = items,
            emptyState = if (items.isEmpty()) mapper.mapToEmptyState(input) else null,
        )
    }

    /** Shows the conversations of [tab]. */
    fun onTabSelected(tab: SocialConversationsTab) = tabs.onNext(tab)

    /** A conversation's row was tapped ([item], its ChatListItem): opens the direct chat with its user. */
    fun onConversationClick(item: Any?) {
        val conversation = item as? ChatListItem ?: return
        navigate(NavigateAction(SocialScreenType.CHAT, CommentsArgData(CommentsArgData.Type.DIRECT, conversation.user.userId)))
    }

    /** The new-conversation button: the start-conversation pager of the player's social user. */
    fun onNewConversationClick() {
        subscribeMaybe(
            socialUserInteractor.observeSocialUser().firstElement()
                .filter { it.isPresent && it.get().userId.isNotEmpty() }
                .map { it.get().userId },
        ) { userId ->
            navigate(NavigateAction(SocialScreenType.START_CONVERSATION, StartConversationPagerArgsData(userId)))
        }
    }
}

/** The inbox's state: the shown [tab], its rows ([items]) and, when it has none, its [emptyState]. */
data class InboxState(
    val tab: SocialConversationsTab,
    val items: List<*>,
    val emptyState: EmptyStateUiModel?,
)
