/*
 * Drives a chat screen whose kind (direct, group, ticket or community) comes from argsData.type.
 * observeData connects interactor, config, friendship, community and translation streams to view
 * calls. The screen callbacks further down push values into subjects such as inputSubject,
 * refreshSubject, isTypingSubject and isLoadingSubject, and those values reach the view only
 * through the subscriptions made in observeData. Coroutine work runs in a scope on Dispatchers.IO;
 * observeData creates it anew each time and stop cancels it. stop also reports the last seen
 * message for ticket and direct chats, then stops message observation and the base presenter. The
 * active chat id is set while observing and cleared on stop.
 */
package app.chat.bind

import activechat.ActiveChatProviderImpl
import app.chat.ui.ChatMessageItem
import analytics.AnalyticsEventLogger
import chat.ActiveChatProvider
import com.norrivia.core.analytics.model.SocialAnalyticsTicket
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.language.LanguageType
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.link.appsflyer.AppsFlyerLinkParseManager
import com.norrivia.social.data.ChatUserStatus
import com.norrivia.social.data.data.inbox.SocialChatsRepository
import com.norrivia.social.data.rest.social.model.SocialChatMessageLastSeenBody
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.feature.app.analytics.model.SocialAnalyticsUserOpenSource
import com.norrivia.social.feature.app.chat.ui.model.ChatState
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialDialogScreenType
import com.norrivia.social.feature.app.common.ellalix.model.EllaLixArgsData
import app.events.EllaLixEventBus
import app.events.TicketSelectedEvent
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import community.ObserveCommunityUseCase
import community.RefreshCommunityUseCase
import communityimpl.ObserveCommunityUseCaseImpl
import social.ConfigProvider
import friends.SocialFriendsInteractor
import host.SoftInputModeHost
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import language.LanguageManager
import link.LinkMetaDataManager
import logging.Logger
import mapper.ChatMapper
import mapper.CommunityToolbarMapper
import messages.MessagesInteractor
import offer.OfferProvider
import app.daltavex.DaltaVexViewModel as SocialOnboardingStateHandler
import onboardingsource.DaltaVexSource
import reactive.retryWithBackoff
import reactive.shareLatest
import screenanalytics.ChatScreenOpenData
import share.ShareManager
import app.flow.collect2.StateStore
import theme.ThemeProvider
import ticket.TicketStreams
import timber.log.Timber
import ticket.TicketUpdates
import ticketstreams.TicketStreamsImpl
import translation.ObserveIsMessageTranslationEnabledUseCase
import translationrepo.MessageTranslationRepository
import translationrepo.MessageTranslationRepositoryImpl
import user.SocialUserInteractor
import java.util.concurrent.TimeUnit
import app.error.serial.appKoin
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import social.onboarding.JoinSocialAction
import social.onboarding.LoginAction
import social.onboarding.OnboardingAction
import social.onboarding.OpenLinkAction

/**
 * Several dependencies are cast to concrete classes in the body (TicketStreamsImpl,
 * ActiveChatProviderImpl, MessageTranslationRepositoryImpl, ObserveCommunityUseCaseImpl), and the
 * view is cast to ChatFragment. Passing any other implementation therefore throws
 * ClassCastException at the point of the cast. ticketStreams may be null; the ticket message
 * stream and the sent-message analytics only run when it is present.
 */
class ChatPresenter(
    val argsData: CommentsArgData,
    private val chatMapper: ChatMapper,
    private val messagesInteractor: MessagesInteractor,
    private val ticketStreams: TicketStreams?,
    private val socialUserInteractor: SocialUserInteractor,
    private val linkMetaDataManager: LinkMetaDataManager,
    private val configProvider: ConfigProvider,
    private val offerProvider: OfferProvider,
    val analyticsEventLogger: AnalyticsEventLogger,
    private val socialChatsRepository: SocialChatsRepository,
    private val appsFlyerLinkParseManager: AppsFlyerLinkParseManager,
    private val activeChatProvider: ActiveChatProvider,
    private val themeProvider: ThemeProvider,
    private val communityToolbarMapper: CommunityToolbarMapper,
    val shareManager: ShareManager,
    private val socialFeatureConfigProvider: ConfigProvider,
    val daltaVexStateHandler: SocialOnboardingStateHandler,
    observeIsMessageTranslationEnabledUseCase: ObserveIsMessageTranslationEnabledUseCase,
    private val messageTranslationRepository: MessageTranslationRepository,
    private val languageManager: LanguageManager,
    observeCommunityUseCase: ObserveCommunityUseCase,
    refreshCommunityUseCase: RefreshCommunityUseCase,
    socialFriendsInteractor: SocialFriendsInteractor,
) : BasePresenter<ChatView>(socialUserInteractor), ChatPresenterContract {

    /**
     * This runs at construction, so the onboarding handler has its source and sign-up criteria
     * before observeData starts the onboarding collection.
     */
    init {
        daltaVexStateHandler.setSource(DaltaVexSource)
        daltaVexStateHandler.signUpSourceProvider = SocialSignUpCriteria
    }

    /**
     * This is a var because a cancelled scope cannot start new work: launches in it are cancelled
     * at once. observeData therefore replaces it after cancelling the old one. The SupervisorJob
     * keeps one failing child from cancelling its siblings.
     */
    private var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The state starts as a default ChatState. observeData shows each update and also combines the
     * state with every message list.
     */
    private val chatStateStore = StateStore(ChatState())

    /**
     * This reads the translation feature flag, which defaults to false. Whenever it reports false,
     * the translation map is reset, so translations made earlier are not rendered. The onEach
     * refers to translationMapStateFlow, which is declared further down; this works because the
     * lambda only runs when the flow is collected, after construction is complete.
     */
    private val translationEnabledFlow =
        observeIsMessageTranslationEnabledUseCase.featureFlagProvider
            .observeFlag("super-social.chat-translations", false, FeatureFlagProductKey.DEFAULT)
            .onEach { isEnabled ->
                if (!isEnabled) {
                    translationMapStateFlow.value = emptyMap()
                }
            }

    /**
     * The map starts empty. In this class it is only ever reset to empty, by the flag handler
     * above.
     */
    private val translationMapStateFlow = MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * The saved translations for this conversation in the current language are merged with pending
     * ones through withPending each time either source emits. The language is read once, at
     * construction, so a later language change is not reflected by this presenter.
     */
    private val translationStateFlow = run {
        val language: LanguageType = languageManager.getLanguage()
        val repository = messageTranslationRepository as MessageTranslationRepositoryImpl
        val conversationId = argsData.id
        combine(
            repository.localDataSource.translationDao.observeTranslations(conversationId, language),
            repository.pendingTranslations,
        ) { saved, pending ->
            saved.withPending(pending, conversationId, language)
        }
    }

    /**
     * This is a PublishSubject, so requests sent before observeData subscribes are dropped.
     */
    private val refreshSubject = PublishSubject.create<Unit>()

    /**
     * As a BehaviorSubject it keeps the latest composer text, which onSendButtonClicked reads. It
     * has no default, so its value is null until the first input.
     */
    private val inputSubject = BehaviorSubject.create<String>()

    /**
     * Set to true on every message list. observeData reads it to decide whether the initial
     * message id still applies.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)

    /**
     * Exposed as isMoreItemsLoadingObserver. onRequestMoreMessages sets it to true.
     */
    private val isLoadingSubject = BehaviorSubject.createDefault(false)

    /**
     * For direct chats, each value refetches the chat user, with the value passed as the refresh
     * argument. It starts as false. It becomes true when the friendship check subscribes and after
     * a message request is answered.
     */
    private val isRefreshingSubject = BehaviorSubject.createDefault(false)

    /**
     * Merged with the first screen-open event to trigger markChatAsRead in direct chats.
     */
    private val messageSubject = PublishSubject.create<Unit>()

    /**
     * Starts as undefined and is one of the four inputs of the composer's input state.
     */
    private val userStatusSubject = BehaviorSubject.createDefault(ChatUserStatus.CHATUSERSTATUS_UNDEFINED)

    /**
     * Starts as true. Together with canChat it decides whether suggestions are shown.
     */
    private val isVisibleSubject = BehaviorSubject.createDefault(true)

    /**
     * Updated by onInputMessageChanged: true while the composer text is not blank.
     */
    private val isTypingSubject = BehaviorSubject.createDefault(false)

    /**
     * The friendship with argsData.id reduced to isFriend and wrapped in shareLatest with 1000L.
     * Direct chats read only its first value.
     */
    private val friendsStateObservable = shareLatest(
        1000L,
        socialFriendsInteractor.getFriendship(argsData.id)
            .map { friendship -> friendship.isFriend }
            .toObservable(),
    )

    /**
     * Only the chat part of the config is kept. distinctUntilChanged means the input streams
     * re-emit only when that part changes.
     */
    private val chatConfigObservable = configProvider.observeConfig()
        .map { config -> config.chatConfig }
        .distinctUntilChanged()

    /**
     * Looks up this id in the repository's community map. Flow onStart actions run in reverse
     * order of declaration, so refresh runs first, then loadCommunity, then collection of the map
     * begins. filterNotNull holds back emissions until the community is present. Errors go through
     * retryWithBackoff, and the result is converted to an Observable for the Rx combinations.
     */
    private val communityObservable = run {
        val id = argsData.id
        val useCase = observeCommunityUseCase as ObserveCommunityUseCaseImpl
        useCase.communityRepository.communities
            .map { communities -> communities[id] }
            .onStart { useCase.loadCommunity(id) }
            .filterNotNull()
            .distinctUntilChanged()
            .onStart { refreshCommunityUseCase.refresh(argsData.id) }
            .retryWithBackoff()
            .asObservable()
    }

    /**
     * Starts with false so that the input stays closed until login and chat permission are both
     * known. Example: logged in but not allowed to chat gives false, which distinctUntilChanged
     * drops after the initial false; once chatting is allowed, true is emitted.
     */
    private val canChatObservable = shareLatest(
        1000L,
        Observable.concat(
            Observable.just(false),
            Observable.combineLatest(
                socialUserInteractor.observeUser().map { user -> user.isLoggedIn },
                socialUserInteractor.observeCanChat(),
            ) { isLoggedIn, canChat -> isLoggedIn && canChat },
        ).distinctUntilChanged(),
    )

    //region Lifecycle

    override fun observeData() {
        // Cancels the coroutines of any earlier observeData, then makes a fresh scope, since the
        // cancelled one would cancel new launches at once.
        scope.cancel(null)
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Paired with stopObserving, which stop calls only after the last-seen report finishes.
        messagesInteractor.startObserving()
        val chatId = argsData.id
        // Marks this chat as the active one. stop resets the id to null.
        val activeChat = activeChatProvider as ActiveChatProviderImpl
        activeChat.activeChatId = chatId
        activeChat.onActiveChatChanged(chatId)
        // The connection runs in the IO scope and ends when stop or the next observeData cancels
        // it.
        scope.launch {
            messagesInteractor.connect()
        }
        // The social onboarding form over the chat (none: hidden) while the screen observes its data.
        scope.launch(block = CollectFlowCoroutine(this))
        // Every config emission is mapped into the feature config that the screen shows.
        socialFeatureConfigProvider.observeConfig()
            .map { config -> chatMapper.mapFeatureConfig(config) }
            .subscribeUi(onNext = { view.showFeatureConfig(it) })
        val type = argsData.type
        // The toolbar depends on the chat type: community chats build it from community, config
        // and user, and direct chats show the add-friend button instead.
        when (type) {
            CommentsArgData.Type.COMMUNITY -> {
                // combineLatest waits until all three sources have emitted. Because the community
                // stream filters out null, no toolbar appears until the community has loaded.
                Observable.combineLatest(
                    communityObservable,
                    configProvider.observeConfig(),
                    socialUserInteractor.observeUser(),
                ) { community, config, user -> Triple(community, config, user) }
                    .map(communityToolbarMapper::mapToUiState)
                    .subscribeUi(onNext = view::showToolbar)
            }

            CommentsArgData.Type.DIRECT -> {
                // Only the first friendship value is used, and the button is shown when the users
                // are not friends. Subscribing pushes true into isRefreshingSubject, so the chat
                // user is fetched again with refresh.
                friendsStateObservable
                    .doOnSubscribe { isRefreshingSubject.onNext(true) }
                    .firstOrError()
                    .map { isFriend -> !isFriend }
                    .subscribeUi(onNext = view::showAddFriendButton)
            }

            else -> {}
        }
        // Every update of the chat state is shown as it happens.
        chatStateStore.doOnUpdate { state -> view.showChatState(state) }
        // The input state is recomputed when any of the four sources emits, and the mapping runs
        // on the computation scheduler.
        Observable.combineLatest(
            canChatObservable,
            chatConfigObservable,
            configProvider.observeConfig(),
            userStatusSubject,
        ) { canChat, chatConfig, config, userStatus -> ChatInputData(canChat, chatConfig, config, userStatus) }
            .observeOn(Schedulers.computation())
            .map { data -> chatMapper.mapInputState(data) }
            .subscribeUi(onNext = view::showInputState)
        // Only canChat and isVisible decide the result, but a change of isTyping also causes a
        // re-emission. flatMap starts a new suggestions stream for each value and keeps the
        // earlier ones subscribed.
        Observable.combineLatest(
            canChatObservable,
            chatConfigObservable,
            isVisibleSubject,
            isTypingSubject,
        ) { canChat, chatConfig, isVisible, isTyping -> ChatInputData(canChat, chatConfig, isVisible, isTyping) }
            .map { data -> data.canChat && data.isVisible }
            .flatMap { isVisible -> chatMapper.mapSuggestions(isVisible) }
            .subscribeUi(onNext = { view.showSuggestions(it) })
        // The initial message is only scrolled to until the first messages have been shown
        val initialMessageId = if (loadingSubject.value != true) {
            // On the first observeData no message list has arrived yet, so the requested message
            // id is passed on.
            argsData.messageId
        } else {
            // On a later observeData messages have already been shown, so no message id is passed
            // and the list is not moved back to it.
            null
        }
        // Duplicate chat states are dropped before they are combined with messages.
        val chatStateObservable = chatStateStore.subscribeOn(rxSchedulers.io).distinctUntilChanged()
        // Emits at once and then every minute. This makes the message list re-map every minute
        // even without new data, and the immediate first tick keeps combineLatest from waiting a
        // minute.
        val intervalObservable = Observable.interval(0L, 1L, TimeUnit.MINUTES, rxSchedulers.io)
        val streams = ticketStreams
        // Ticket chats follow the ticket chat subject. switchMap drops the message stream of the
        // previous ticket chat whenever a new one arrives.
        val messagesObservable = if (type == CommentsArgData.Type.TICKET && streams != null) {
            (streams as TicketStreamsImpl).chatSubject
                .subscribeOn(rxSchedulers.io)
                .switchMap { ticketChat ->
                    Observable.combineLatest(
                        messagesInteractor.observeTicketMessages(ticketChat, initialMessageId),
                        chatStateObservable,
                        intervalObservable,
                    ) { messages, chatState, _ -> Pair(messages, chatState) }
                }
        } else {
            // Other chat types subscribe to messages again for each distinct user, and switchMap
            // drops the stream of the previous user.
            val messages = messagesInteractor.userInteractor.observeUser()
                .distinctUntilChanged()
                .switchMap { messagesInteractor.observeMessages(initialMessageId) }
            Observable.combineLatest(messages, chatStateObservable, intervalObservable) { messageList, chatState, _ ->
                Pair(messageList, chatState)
            }
        }
        // Nothing is shown until all seven sources have emitted at least once. The mapping runs in
        // fromCallable inside switchMap, so a newer data set replaces a mapping whose result has
        // not been delivered yet. An error ends this subscription with showError, and the stream
        // is not resubscribed.
        val disposable = Observable.combineLatest(
            messagesObservable.observeOn(rxSchedulers.io).doOnNext { loadingSubject.onNext(true) },
            configProvider.observeConfig(),
            messagesInteractor.pendingMessages,
            socialUserInteractor.observeUser().map { user -> user.userId ?: "" },
            translationEnabledFlow.asObservable(Dispatchers.IO),
            translationMapStateFlow.asObservable(Dispatchers.IO),
            translationStateFlow.asObservable(Dispatchers.IO),
        ) { messages, config, pending, userId, isTranslationEnabled, translationMap, translations ->
            ChatMessagesData(messages, config, pending, userId, isTranslationEnabled, translationMap, translations)
        }
            .observeOn(rxSchedulers.io)
            .switchMap { data -> Observable.fromCallable { chatMapper.mapMessages(data) } }
            .observeOn(rxSchedulers.main)
            .subscribeOn(rxSchedulers.io)
            .subscribe({ view.showMessages(it) }, { view.showError(it) })
        // This subscription is made with subscribe rather than subscribeUi, so it is added to
        // compositeDisposable by hand.
        compositeDisposable.add(disposable)
        // throttleFirst lets only the first request in each 1000 ms window through. Example: taps
        // at 0, 400 and 1200 ms load older messages at 0 and 1200 ms.
        refreshSubject
            .throttleFirst(1000L, TimeUnit.MILLISECONDS, rxSchedulers.io)
            .subscribeUi(onNext = { messagesInteractor.loadOlderMessages() })
        // The mention search waits for a 500 ms pause, so typing "he" and then "hel" within that
        // time searches only "hel". An error from findMentions ends the stream and hides the list;
        // lookups resume only after the next observeData.
        inputSubject
            .debounce(500L, TimeUnit.MILLISECONDS, rxSchedulers.io)
            .flatMapSingle { text -> messagesInteractor.findMentions(text) }
            .distinctUntilChanged()
            .subscribeUi(onNext = { view.showMentions(it) }, onError = { view.hideMentions() })
        // The ticket picked on the share-ticket sheet (opened by onAttachTicketClicked).
        compositeDisposable.add(
            EllaLixEventBus.events
                .observeOn(rxSchedulers.main)
                .subscribe(::onTicketPicked, Timber.Forest::e)
        )
        // Each ticket update is passed to the view on the main scheduler.
        compositeDisposable.add(
            TicketUpdates.updates
                .observeOn(rxSchedulers.main)
                .subscribeOn(rxSchedulers.io)
                .subscribe { view.refreshTicket(it) }
        )
        // The chat user is fetched once for the initial false value and again each time true is
        // pushed.
        if (type == CommentsArgData.Type.DIRECT) {
            isRefreshingSubject
                .flatMapSingle { isRefreshing -> socialChatsRepository.getChatUser(chatId, isRefreshing) }
                .subscribeUi(onNext = { view.showChatUser(it) })
        }
        // In direct chats the screen-open data is built from the conversation and then used to
        // mark the chat as read.
        if (type == CommentsArgData.Type.DIRECT) {
            val screenOpened = emitScreenOpenData(messagesInteractor.conversation) { conversation ->
                chatMapper.mapScreenOpenData(conversation)
            }
            // take(1) makes only the first screen-open event count; later reads come from
            // messageSubject.
            Observable.merge(screenOpened.map { Unit }.take(1), messageSubject)
                .distinctUntilChanged()
                .flatMapSingle { socialChatsRepository.markChatAsRead(chatId) }
                .subscribeUi(onNext = { view.onChatRead() })
        }
        // Input visibility depends only on canChat and the chat config, and it is mapped on the
        // computation scheduler.
        Observables.combineLatest(canChatObservable, chatConfigObservable)
            .observeOn(Schedulers.computation())
            .map { (canChat, chatConfig) -> chatMapper.mapInputVisibility(canChat, chatConfig) }
            .subscribeUi(onNext = { view.showInputVisibility(it) })
        // Group, ticket and community chats report the screen opening from argsData here. Direct
        // chats reported it above, from the conversation.
        when (type) {
            CommentsArgData.Type.GROUP -> {
                emitScreenOpenData(
                    ChatScreenOpenData(
                        chatId = argsData.id,
                        groupChatId = argsData.id,
                    )
                )
            }

            CommentsArgData.Type.TICKET -> {
                // The ticket id is null unless analyticsTicket is a SocialAnalyticsTicket.
                val ticketId = (argsData.analyticsTicket as? SocialAnalyticsTicket)?.ticketId
                emitScreenOpenData(
                    ChatScreenOpenData(
                        conversationId = argsData.id,
                        chatId = argsData.id,
                        sourceScreen = argsData.sourceScreen,
                        ticketId = ticketId,
                    )
                )
            }

            CommentsArgData.Type.COMMUNITY -> {
                emitScreenOpenData(
                    ChatScreenOpenData(
                        chatId = argsData.id,
                        communityId = argsData.id,
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Nothing is loaded ahead of observeData.
     */
    override fun preloadData() {}

    /**
     * Besides releasing resources, this restores the activity's default soft input mode (true). It
     * requires the view to be a ChatFragment.
     */
    override fun pause() {
        releaseResources()
        val activity = (view as ChatFragment).activity
        (activity as? SoftInputModeHost)?.setDefaultSoftInputMode(true)
    }

    /**
     * While the screen is resumed, the activity leaves the default soft input mode (false).
     */
    override fun resume() {
        super.resume()
        val activity = (view as ChatFragment).activity
        (activity as? SoftInputModeHost)?.setDefaultSoftInputMode(false)
    }

    /**
     * Cancelling the scope first also cancels a connect or sendMessage that is still running in
     * it.
     */
    override fun stop() {
        scope.cancel(null)
        val interactor = messagesInteractor
        val commentType = interactor.commentType
        // Ticket chats with a non-blank last message id report the chat id, message id and page to
        // the REST service. Direct chats with one mark the first conversation as seen. Any other
        // case logs and completes; for example, a group chat logs "GROUP not supported yet.".
        val lastSeenCompletable =
            if (commentType == SocialCommentType.TICKET && !interactor.lastMessage?.chatMessageId.isNullOrBlank()) {
                val body = SocialChatMessageLastSeenBody(
                    interactor.chatId,
                    interactor.lastMessage?.chatMessageId,
                    interactor.lastMessage?.page,
                )
                interactor.restManager.observeService()
                    .flatMapCompletable { service -> service.markChatMessageLastSeen(commentType, body) }
            } else if (commentType == SocialCommentType.DIRECT && !interactor.lastMessage?.chatMessageId.isNullOrBlank()) {
                interactor.conversation
                    .firstOrError()
                    .flatMapCompletable { conversation -> interactor.markConversationSeen(conversation) }
            } else {
                Logger.log("$commentType not supported yet.")
                Completable.complete()
            }
        // doFinally runs after completion, error or disposal. So stopObserving and super.stop wait
        // for the last-seen report instead of running at once.
        fireAndForget(
            lastSeenCompletable
                .doOnSubscribe { interactor.onMarkLastSeenStarted() }
                .doFinally {
                    messagesInteractor.stopObserving()
                    super.stop()
                }
        )
        // The active chat is cleared right away, without waiting for the last-seen report.
        val activeChat = activeChatProvider as ActiveChatProviderImpl
        activeChat.activeChatId = null
        activeChat.onActiveChatChanged(null)
    }

    //endregion

    //region View Methods

    override fun openLogin() {
        // Opens the login screen without arguments.
        view.navigateTo(SocialUserScreenType.LOGIN, null)
    }

    /**
     * Whenever ticketStreams is present, a message-sent event is built from the first ticket, chat
     * and user and logged, whatever the chat type. The message itself is sent in the coroutine
     * scope.
     */
    override fun sendMessage(displayName: String, replyTo: String?, attachmentUrl: String?) {
        val streams = ticketStreams
        if (streams != null) {
            val ticketStreamsImpl = streams as TicketStreamsImpl
            val userObservable = ticketStreamsImpl.userInteractor.observeUser()
            fireAndForget(
                Observables.combineLatest(
                    ticketStreamsImpl.ticketSubject,
                    ticketStreamsImpl.chatSubject,
                    userObservable,
                )
                    .firstOrError()
                    .map { (ticket, chat, user) -> ticketStreamsImpl.mapToMessageSentEvent(ticket, chat, user) }
                    .subscribeOn(rxSchedulers.io)
                    .doOnSuccess(analyticsEventLogger::log)
            )
        }
        scope.launch {
            messagesInteractor.sendMessage(displayName, replyTo, attachmentUrl)
        }
    }

    /**
     * Opens the in-app browser with the given arguments.
     */
    override fun openBrowser(argsData: BrowserFragmentArgsData) {
        view.navigateTo(CoreUiScreenType.BROWSER, argsData)
    }

    /**
     * Navigates to the profile using only the user's id.
     */
    fun openUserProfile(user: SocialUserUiState, source: SocialAnalyticsUserOpenSource) {
        view.navigateTo(SocialScreenType.USER_PROFILE, UserProfileArgData(user.userId))
    }

    //endregion

    //region Screen callbacks (the chat screen's views and composer)

    /** The id of the message being answered while the composer quotes it (its menu's Reply sets it); null otherwise. */
    var replyToMessageId: String? = null

    /** Whether an older page of messages is being loaded (the screen keeps its place in the list meanwhile). */
    override val isMoreItemsLoadingObserver: BehaviorSubject<Boolean>
        get() = isLoadingSubject

    /** The composer's text changed: mentions are looked up from it, and the user counts as typing. */
    fun onInputMessageChanged(text: String) {
        // Feeds the debounced mention search and keeps the text for sending.
        inputSubject.onNext(text)
        // A text of only whitespace does not count as typing.
        isTypingSubject.onNext(text.isNotBlank())
    }

    /**
     * Sends the composer's text (trimmed), with the attached ticket when one is (nothing when both are
     * missing), as a reply when one is quoted, and empties the composer.
     */
    fun onSendButtonClicked() {
        // The text is null before any input and becomes "" here.
        val text = inputSubject.value?.trim().orEmpty()
        val ticketId = attachedTicketId
        // Example: a text of "   " with no attached ticket sends nothing.
        if (text.isEmpty() && ticketId == null) return
        // The trimmed text is passed as sendMessage's first argument.
        sendMessage(text, replyToMessageId, ticketId)
        // The reply, the ticket and the composer are cleared once the send has been started, not
        // after it succeeds.
        replyToMessageId = null
        attachedTicketId = null
        inputSubject.onNext("")
        view.clearInput()
    }

    /** The ticket attached to the message being written (picked on the share-ticket sheet); null: none. */
    private var attachedTicketId: String? = null

    /** Whether this chat opened the share-ticket sheet and waits for the ticket picked there. */
    private var isPickingTicket = false

    /**
     * The composer's attach button: the share-ticket sheet (SocialDialogScreenType.SHARE_TICKET) opens
     * over the chat to pick one of the player's tickets; the pick comes back on EllaLixEventBus.
     */
    fun onAttachTicketClicked() {
        // Without this flag, onTicketPicked would ignore the pick.
        isPickingTicket = true
        // The sheet receives this chat's id.
        view.navigateTo(SocialDialogScreenType.SHARE_TICKET, EllaLixArgsData.Chat(argsData.id))
    }

    /** The ticket picked on the share-ticket sheet that this chat opened is attached to the message. */
    private fun onTicketPicked(event: TicketSelectedEvent) {
        // Picks from sheets that this chat did not open are ignored, and each opening accepts only
        // one pick.
        if (!isPickingTicket) return
        isPickingTicket = false
        attachedTicketId = event.ticket.ticketId
        view.showTicketAttachment(event.ticket.ticketId)
    }

    /** The attached ticket was taken off the message. */
    fun onTicketAttachmentClosed() {
        // The view shows no attachment, and the next send goes without a ticket.
        attachedTicketId = null
        view.showTicketAttachment(null)
    }

    /** The composer left editing a message. */
    fun onMessageEditCanceled() {
        // Empties the stored text, so a send right after this sends nothing unless a ticket is
        // attached.
        inputSubject.onNext("")
    }

    /** The composer dropped the message it quoted. */
    fun onMessageReplyCanceled() {
        // The next send goes without a reply.
        replyToMessageId = null
    }

    /** A user was picked from the mention list: the list closes. */
    fun onUserTagged(username: String) {
        // The chosen username is not used here; only the list closes.
        view.hideMentions()
    }

    /**
     * Requires the view to be a ChatFragment.
     */
    fun onScrollToBottomButtonPressed() {
        (view as ChatFragment).scrollToBottom()
    }

    /** The list reached its oldest message: the page before it is loaded. */
    fun onRequestMoreMessages() {
        // Marks the loading first, so the screen holds its place. The load itself passes through
        // the one-second throttle.
        isLoadingSubject.onNext(true)
        refreshSubject.onNext(Unit)
    }

    /** Accepts the direct chat's message request; the chat's user is read again. */
    fun onAcceptClicked() = answerMessageRequest(accept = true)

    /** Declines the direct chat's message request; the chat's user is read again. */
    fun onDeclineClicked() = answerMessageRequest(accept = false)

    private fun answerMessageRequest(accept: Boolean) {
        // On success the chat user is fetched again with refresh; on failure the error is shown.
        messagesInteractor.answerMessageRequest(argsData.id, accept)
            .subscribeUi(onSuccess = { isRefreshingSubject.onNext(true) }, onError = { view.showError(it) })
    }

    /** A community chat's toolbar: opens the community (its betting room). */
    fun onToolbarClicked() {
        // The room is opened with the chat's own id.
        view.navigateTo(SocialScreenType.ROOM, argsData.id)
    }

    fun onReportUserPressed(userId: String) {
        // The report runs detached, and its result does not reach the view.
        fireAndForget(messagesInteractor.reportUser(userId))
    }

    fun onBlockUserPressed(userId: String) {
        // The block runs detached, and its result does not reach the view.
        fireAndForget(messagesInteractor.blockUser(userId))
    }

    /**
     * A message's long-press menu was opened: the click is logged (SendUserEventAction, launched in
     * the screen's scope).
     */
    fun onMessageOptionsOpened(message: ChatMessageItem) {
        // SendUserEventAction is a suspend lambda of the scope (its continuation is given when it runs).
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = SendUserEventAction(this, message, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The onboarding form's button (ChatFragment.renderState): a join form signs the player up with his account's
     * e-mail and names (FetchCoroutine, whose failure is the screen's snackbar), a login form opens the login; a
     * link opens in the in-app browser.
     */
    fun onOnboardingAction(action: OnboardingAction) {
        // A join form launches FetchCoroutine in the scope, a login form opens the login screen,
        // and a link opens in the in-app browser.
        when (action) {
            is JoinSocialAction -> {
                // The profile is null when the current user is not of the cast type; the e-mail
                // and names are then sent as empty strings.
                val player = (appKoin().get<UserManagerImpl>().currentUser as? SuperBetUser)?.profile
                scope.launch(
                    block = FetchCoroutine(this, player?.email.orEmpty(), player?.firstName.orEmpty(), player?.lastName.orEmpty()),
                )
            }
            is LoginAction -> openLogin()
            is OpenLinkAction -> openBrowser(action.linkArgsData)
        }
    }

    /** A contest (challenge) named in a message: opens its details. */
    fun onContestClick(contestId: String) {
        // Navigates to the challenge details screen with the contest id.
        view.navigateTo(SocialScreenType.CHALLENGE_DETAILS, contestId)
    }

    //endregion
}
