/*
 * Keeps one chat's state, chosen by type and id, in a ChatData that is restored from the chat
 * cache in init, saved back in onDestroy, and sent to viewState by publishState after each change.
 * Event, ticket and community chats load pages from the REST API and get live updates from the SSE
 * manager, while direct chats get both through directStream. Local changes (add, edit, delete,
 * reactivate) go through updateMessage, which writes one message and publishes. Deletes are
 * delayed: one comment at a time waits in editingComment and is sent at once when a new delete
 * starts or the view model is destroyed.
 */
package app.social.rx

import actions.PostActionHandler
import androidx.lifecycle.q0_2
import logging.Logger as ErrorHandler
import logging.LoggingErrorConsumer
import callbacks.ViewModelCallback
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessageHistory
import com.norrivia.social.data.ChatMessageStatus
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import com.norrivia.social.data.rest.social.model.SocialCommentType
import core.mvp.BasePresenter
import app.social.rx.ChatMessageMapper
import app.social.rx.ChatEventHandler as ChatViewModelHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import logging.ErrorConsumer
import paging.PageResultHandler
import rxutils.RxUtils as ObservableUtils
import social.api.ChatPageRequest
import rest.social.RestApiManager
import social.chat.ChatData
import com.norrivia.social.data.data.comments.model.SocialComment
import social.config.SocialDataConfigProvider
import social.user.SocialUserViewModel
import tickets.TicketsManager
import disposableutils.DisposableUtils

/**
 * type picks the data source in each method that branches on it, and id keys both the requests and
 * the cache entry.
 */
class ChatViewModel(
    val apiManager: RestApiManager,
    val sseManager: SseManager,
    val cacheManager: CacheManager,
    val postActionManager: CommentActions,
    val userInteractor: SocialUserViewModel,
    val socialDataConfigProvider: SocialDataConfigProvider,
    val type: SocialCommentType,
    val id: String,
    val ticketsManager: TicketsManager
) : BasePresenter() {

    var hasLoaded: Boolean = false
    /**
     * Set to true by refresh when a page request starts.
     */
    var isLoadingPage: Boolean = false
    /**
     * Timer of the waiting delayed delete, disposed when that delete is sent early.
     */
    var commentSubscription: Disposable? = null
    /**
     * Kept so onPause can dispose its earlier subscriptions before it makes new ones.
     */
    private var pauseUserDisposable: Disposable? = null
    private var pauseActionsDisposable: Disposable? = null
    /**
     * Comment whose delete performDelete has scheduled but not yet sent; only one is held at a
     * time.
     */
    var editingComment: SocialComment? = null
    /**
     * Newest message with a server id, as chosen by removeStaleMessages.
     */
    var latestMessage: ChatMessage? = null
    /**
     * Set by publishState; nothing in this class clears it.
     */
    var dataChanged: Boolean = false
    var chatData: ChatData = ChatData()
    /**
     * Properties initialize in order, so this reads initialState of the fresh ChatData, not of a
     * cached one that init restores later.
     */
    val stateSubject = BehaviorSubject.createDefault(chatData.initialState)
    /**
     * Each item restarts the direct request inside directStream.
     */
    val refreshSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The chat's data ([chatData]) as the like and share actions change it: its liked comment ids,
     * its local like changes and the tickets being shared (DispatchingHandler kinds 13 and 20).
     */
    val state: ChatData
        get() = chatData

    /** Emits the liked comment ids after each change. */
    val likedCommentIdsSubject: PublishSubject<Set<String>> = PublishSubject.create()

    /** The liked comment ids' stream ([likedCommentIdsSubject]) as the chat's event handler names it. */
    val dataSubject: PublishSubject<Set<String>>
        get() = likedCommentIdsSubject

    /** The social API that the comments' likes go through ([apiManager]). */
    val commentsRepository: RestApiManager
        get() = apiManager

    /** The chat's schedulers: its state is handled on the binding's scheduler, its requests on io. */
    val schedulers: ChatSchedulers
        get() = ChatSchedulers(binding.scheduler, io.reactivex.rxjava3.schedulers.Schedulers.io())

    /**
     * Builds a new ChatSchedulers on each call, just as the property does.
     */
    fun schedulers(): ChatSchedulers = schedulers
    /**
     * Starting with one item makes the first subscriber trigger a request at once, and
     * switchMapSingle drops a request still in flight when refreshSubject emits again.
     * refreshSubject is declared above because property initializers run top to bottom, and it
     * would still be null here otherwise.
     */
    val directStream = ObservableUtils.shareWithTimeout(
        1000L,
        refreshSubject.startWithItem(Unit).switchMapSingle(ChatViewModelHandler(this, 0))
    )

    init {
        // viewState must be set before the cache restore below emits on it.
        viewState = q0_2.d("create(...)", "<set-?>")
        // Restore the chat state kept from an earlier screen for the same id
        val cached = cacheManager.chatCache.get(id) as ChatData?
        if (cached != null) {
            chatData = cached
            viewState.onNext(cached)
        }
    }

    companion object {
        // Replaces pages, users and messages with a freshly loaded result
        @JvmStatic
        fun replaceMessages(viewModel: ChatViewModel, messages: ChatMessages) {
            val data = viewModel.chatData
            // Passes true for the page flag where mergeMessages passes false.
            data.setPreviousPage(messages.previousPage, true)
            data.setNextPage(messages.nextPage, true)
            // Clearing before each set makes this a replacement, unlike mergeMessages, which keeps
            // earlier users and messages.
            data.users.clear()
            data.setUsers(messages.users)
            data.messages.clear()
            data.setMessages(messages.chatMessages)
            data.pendingMessage = null
            // Runs before publishState so that latestMessage matches the new messages when the
            // state goes out.
            viewModel.removeStaleMessages()
            viewModel.publishState()
        }
    }

    override fun onDestroy() {
        // The waiting delete's timer is disposed and the delete is sent at once, so it is not
        // dropped when the view model goes away.
        if (editingComment != null) {
            commentSubscription?.dispose()
            val comment = editingComment!!
            postActionManager.performAction(SocialCommentPostActionType.DELETE, comment)
            editingComment = null
        }

        // Saved under id so that a later view model for the same chat restores it in init.
        cacheManager.chatCache.put(id, chatData)
        super.onDestroy()
    }

    override fun onPause() {
        // Disposing the earlier pair first keeps repeated pauses from stacking subscriptions.
        pauseUserDisposable?.dispose()
        pauseActionsDisposable?.dispose()
        val userDisposable = userInteractor.userState()
            .observeOn(schedulers.bindingScheduler)
            .subscribeOn(schedulers.bindingScheduler)
            .doOnNext(ChatViewModelHandler(this, 11))
            .doOnError(LoggingErrorConsumer(ErrorHandler.logger, 2))
            .subscribe()
        // Also added to disposables so that these subscriptions end with the view model.
        DisposableUtils.add(disposables, userDisposable)
        pauseUserDisposable = userDisposable

        val actionsDisposable = postActionManager.actionsSubject
            .subscribeOn(postActionManager.schedulers.bindingScheduler)
            .observeOn(schedulers.bindingScheduler)
            .subscribeOn(schedulers.bindingScheduler)
            .doOnNext(ChatViewModelHandler(this, 12))
            .doOnError(LoggingErrorConsumer(ErrorHandler.logger, 3))
            .subscribe()
        DisposableUtils.add(disposables, actionsDisposable)
        pauseActionsDisposable = actionsDisposable
    }

    /**
     * Does nothing when no current user is known. A ticket attached to the comment is stored in
     * chatData.tickets when the tickets manager finds it. The comment is then shown at once as the
     * user's message, and after a 2000 ms timer it goes to ChatViewModelHandler with code 0.
     */
    fun addComment(comment: SocialComment) {
        val user = chatData.currentUser
        if (user != null) {
            val ticketId = comment.ticketId
            if (ticketId != null) {
                val feedItem = ticketsManager.find(ticketId)
                if (feedItem != null) {
                    chatData.tickets.put(ticketId, feedItem)
                }
            }
            // Clearing the pending text before updateMessage keeps it out of the state that gets
            // published.
            chatData.pendingMessage = null
            updateMessage(ChatMessageMapper.toChatMessage(comment, user.userId))
            val disposable = Observable.timer(2000L, TimeUnit.MILLISECONDS, schedulers.bindingScheduler)
                .doOnNext(ChatViewModelHandler(this, 0))
                .doOnError(ErrorConsumer(ErrorHandler.logger, 24))
                .subscribe()
            DisposableUtils.add(disposables, disposable)
        }
    }

    /**
     * Only updates latestMessage; no message is removed. Messages with a blank id are skipped. The
     * current value stays when there is no candidate, or when the newest candidate's id sorts
     * before the current id as a string: with current "b", a newest "a" keeps "b" and a newest "c"
     * replaces it.
     */
    fun removeStaleMessages() {
        // Newest message with a server id, ordered by its timestamp
        val latest = chatData.messages.values
            .filter { !it.chatMessageId.isBlank() }
            .maxByOrNull { msg -> ChatMessageMapper.timestampMillis(msg) }
        val current = latestMessage
        latestMessage =
            if (latest == null || current != null && latest.chatMessageId.compareTo(current.chatMessageId) < 0) current
            else latest
    }

    /**
     * Marks the matching message as user-deleted at once and sends any earlier waiting delete
     * right away. It then waits deleteAfter ms before DeleteCommentHandler runs for this comment.
     * A comment with no matching message is still scheduled.
     */
    fun performDelete(comment: SocialComment, deleteAfter: Long) {
        val message = chatData.messages.values.find { it.chatMessageId == comment.id }
        if (message != null) {
            updateMessage(message.copy(status = ChatMessageStatus.CHATMESSAGESTATUS_USER_DELETED))
        }
        if (editingComment != null) {
            commentSubscription?.dispose()
            val pending = editingComment!!
            postActionManager.performAction(SocialCommentPostActionType.DELETE, pending)
            editingComment = null
        }
        // Set before the timer starts so that onDestroy or the next performDelete can send it
        // early.
        editingComment = comment
        val disposable = Observable.just(comment)
            .delay(deleteAfter, TimeUnit.MILLISECONDS, schedulers.bindingScheduler)
            .doOnNext(DeleteCommentHandler(this, comment, 1))
            .doOnError(ErrorConsumer(ErrorHandler.logger, 26))
            .subscribeOn(schedulers.bindingScheduler)
            .subscribe()
        commentSubscription = disposable
        DisposableUtils.add(disposables, disposable)
    }

    /**
     * ticketId becomes the page cursor as a string. isRefresh goes only to PageResultHandler, not
     * into the request.
     */
    fun fetchPage(ticketId: Int? = null, isRefresh: Boolean = false) =
        fetchPage2(ticketId?.toString())
            .doOnSuccess(ChatViewModelHandler(this, 1))
            .flatMap(PageResultHandler(isRefresh, this, 2))
            .doOnSuccess(ChatViewModelHandler(this, 2))
            .subscribeOn(schedulers.bindingScheduler)

    /**
     * A ticketId that is not an integer is sent as null, and any non-null eventId marks the load
     * as a refresh.
     */
    fun loadComments(ticketId: String?, eventId: String?) {
        val pageDisposable = fetchPage(ticketId?.toIntOrNull(), eventId != null)
            .doOnSuccess(ViewModelCallback(this, 12, eventId))
            .doOnError(ErrorConsumer(ErrorHandler.logger, 27))
            .subscribe()
        DisposableUtils.add(disposables, pageDisposable)

        // This when has no else branch, so a new SocialCommentType must also be handled here, in
        // performAction and in fetchPage2.
        val updates = when (type) {
            SocialCommentType.EVENT, SocialCommentType.TICKET, SocialCommentType.COMMUNITY ->
                sseManager.observeComments(type, id)
            SocialCommentType.DIRECT ->
                directStream.switchMap(ChatViewModelHandler(this, 3))
        }
        val updatesDisposable = updates
            .observeOn(schedulers.bindingScheduler)
            .doOnNext(ChatViewModelHandler(this, 13))
            .doOnError(LoggingErrorConsumer(ErrorHandler.logger, 5))
            .subscribeOn(schedulers.bindingScheduler)
            .subscribe()
        DisposableUtils.add(disposables, updatesDisposable)
    }

    /**
     * Walks the messages from last to first and starts one ticket load for each message with an
     * attached ticket, so the same id on two messages loads twice. The error handler of a failed
     * load gets the message it came from.
     */
    fun loadAttachedTickets(attachedTicketIds: List<ChatMessage>) {
        for (message in attachedTicketIds.reversed()) {
            val ticketId = message.attachedTicketId
            if (ticketId != null) {
                val disposable = ticketsManager.load(ticketId)
                    .doOnSuccess(ChatViewModelHandler(this, 8))
                    .doOnError(ViewModelCallback(this, 13, message))
                    .subscribeOn(schedulers.bindingScheduler)
                    .subscribe()
                DisposableUtils.add(disposables, disposable)
            }
        }
    }

    /**
     * Direct chats wait for the first item of directStream before PostActionHandler runs; the
     * other types go straight to handleCommentAction.
     */
    fun performAction(action: SocialCommentPostActionType, comment: SocialComment) {
        when (type) {
            SocialCommentType.EVENT, SocialCommentType.TICKET, SocialCommentType.COMMUNITY ->
                handleCommentAction(action, comment)
            SocialCommentType.DIRECT -> {
                val disposable = directStream.firstOrError()
                    .doOnSuccess(PostActionHandler(1, this, action, comment))
                    .subscribeOn(schedulers.bindingScheduler)
                    .subscribe()
                DisposableUtils.add(disposables, disposable)
            }
        }
    }

    /**
     * Emits true at once when chatData has no more pages. Otherwise it requests a page with no
     * cursor, maps the result with ResultMapper and delivers it 500 ms later.
     */
    fun refresh(): Single<Boolean> {
        // Nothing left to load
        if (!chatData.hasMore()) return Single.just(true)
        isLoadingPage = true
        return fetchPage()
            .doFinally(LoadingStateAction(this, 1))
            .doOnSuccess(ChatViewModelHandler(this, 9))
            .map(ResultMapper.INSTANCE)
            .delay(500L, TimeUnit.MILLISECONDS, schedulers.bindingScheduler)
    }

    /**
     * Adds the page to the existing users and messages instead of replacing them, refreshes
     * latestMessage, then publishes.
     */
    fun mergeMessages(chatMessages: ChatMessages, pendingMessage: String?): ChatData {
        val data = chatData
        data.setPreviousPage(chatMessages.previousPage, false)
        data.setNextPage(chatMessages.nextPage, false)
        data.setUsers(chatMessages.users)
        data.setMessages(chatMessages.chatMessages)
        removeStaleMessages()
        // The pending text is dropped once the newest message is the current user's own
        val latestUserId = latestMessage?.userId
        val user = data.currentUser
        data.pendingMessage = if (latestUserId == user?.userId) null else pendingMessage
        publishState()
        return data
    }

    /**
     * The current user, when known, is written into users along with the message, and each call
     * publishes once.
     */
    fun updateMessage(message: ChatMessage) {
        val data = chatData
        val user = data.currentUser
        if (user != null) {
            data.setUsers(listOf(user))
        }
        chatData.setMessages(listOf(message))
        publishState()
    }

    fun handleCommentAction(action: SocialCommentPostActionType, comment: SocialComment) {
        when (action) {
            // CREATE and REPLY show the comment locally through addComment before the manager is
            // notified and the action is performed.
            SocialCommentPostActionType.CREATE -> {
                addComment(comment)
                postActionManager.notifyComment(comment)
                postActionManager.performAction(SocialCommentPostActionType.CREATE, comment)
            }
            SocialCommentPostActionType.EDIT -> {
                // The edited message keeps the existing author, and the old text, status,
                // updatedAt, link and attached ticket are appended as one history entry. When no
                // message matches, only the notify and perform calls run.
                val existingMsg = chatData.messages.values.find { it.chatMessageId == comment.id }
                if (existingMsg != null) {
                    val editedMsg = ChatMessageMapper.toChatMessage(comment, existingMsg.userId)
                    val history = editedMsg.history
                    val updatedAt = existingMsg.updatedAt
                    val text = existingMsg.text
                    val status = existingMsg.status
                    val attachedTicketId = existingMsg.attachedTicketId
                    val link = existingMsg.link
                    updateMessage(
                        editedMsg.copy(
                            history = history + ChatMessageHistory(
                                text = text,
                                status = status,
                                updatedAt = updatedAt,
                                link = link,
                                attachedTicketId = attachedTicketId
                            )
                        )
                    )
                }
                postActionManager.notifyComment(comment)
                postActionManager.performAction(SocialCommentPostActionType.EDIT, comment)
            }
            SocialCommentPostActionType.REPLY -> {
                addComment(comment)
                postActionManager.notifyComment(comment)
                postActionManager.performAction(SocialCommentPostActionType.REPLY, comment)
            }
            else -> throw IllegalArgumentException("${type} not supported yet.")
        }
    }

    /**
     * Emits the same chatData object each time, so observers also see any later changes made to
     * it.
     */
    fun publishState() {
        viewState.onNext(chatData)
        dataChanged = true
    }

    /**
     * Sets a matching message back to active; an unknown id changes nothing and publishes nothing.
     */
    fun reactivateMessage(chatMessageId: String) {
        val message = chatData.messages.values.find { it.chatMessageId == chatMessageId }
        if (message != null) {
            updateMessage(message.copy(status = ChatMessageStatus.CHATMESSAGESTATUS_ACTIVE))
        }
    }

    fun fetchPage2(cursor: String?) =
        when (type) {
            SocialCommentType.EVENT, SocialCommentType.TICKET, SocialCommentType.COMMUNITY -> {
                // REST chats turn a null cursor into an empty string, while the direct branch
                // passes the cursor, null included, to DirectPageLoader after directStream's first
                // item.
                val page = cursor.orEmpty()
                apiManager.restApi().flatMap(ChatPageRequest(type, id, page, 0))
            }
            SocialCommentType.DIRECT ->
                directStream.firstOrError().flatMap(DirectPageLoader(this, cursor, 1))
        }
}
