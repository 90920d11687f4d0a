/*
 * Routes chat presenter and fragment callbacks by a variant number. Each instance holds a receiver
 * and a variant; `invoke` casts the argument and hands it to `handleText`, `handleComment`,
 * `handleMessage` or `handleToolbarState`, or handles variants 3, 19 and 21 itself. The
 * companion's `reference` table gives the superclass the owner class, name and JVM signature for
 * each variant. Handlers reach the screen through `presenter.view` cast to `ChatFragment`. They
 * build Rx chains on the presenter's `commentsInteractor` and register the subscriptions in its
 * `disposables`, or they show dialogs and snackbars whose actions are further binder objects.
 */
package app.chat.bind

import actions.MessageUserAction
import analytics.SocialAnalytics
import analytics.TicketOpenedFromCommunity
import analytics.TicketOpenedFromDirect
import analytics.TicketOpenedFromEvent
import analytics.TicketOpenedFromTicket
import android.net.Uri
import callbacks.PresenterMessageCallback
import com.norrivia.core.dialog.simple.model.DialogViewModel
import com.norrivia.offer.data.remote.sse.CorrelationIdPredicate
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.feature.app.chat.ui.model.ChatToolbarUiState
import com.norrivia.social.feature.app.chat.ui.model.MessageUiState
import com.norrivia.social.feature.app.common.ticket.model.SocialTicketUiState
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import comments.CommentSendAction
import comments.CommentsErrorLogger
import comments.CommentsEventMapper
import comments.CommentsInteractor
import comments.DirectCommentDeleteAction
import comments.EventSourceConsumer
import comments.InteractorEventConsumer
import comments.MessageLoadedMapper
import comments.RepliedMessageAction
import databinding.FragmentChatBinding
import dialog.DialogBuilder
import extensions.CommonExtensions
import fragment.BaseFragment
import io.reactivex.rxjava3.internal.operators.observable.V_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.m_2
import links.UrlUtils
import logging.ErrorLogConsumer
import mapper.CommentTypeMapper
import state.CorrelationIdUpdate
import user.UserRepository
import io.reactivex.rxjava3.core.Single

// Bound function reference that dispatches chat presenter and view callbacks by variant.
class ChatActionBinder private constructor(
    val variant: Int,
    receiver: Any?,
    reference: Triple<Class<*>, String, String>,
) : m_2(1, receiver, reference.first, reference.second, reference.third, 0), (Any?) -> Unit {

    /**
     * Variants 19, 21, 22 and 23 need a `ChatFragment` receiver, every other one a
     * `ChatPresenter`. A wrong receiver or argument type fails with `ClassCastException` on
     * first invoke, not at construction.
     */
    constructor(variant: Int, receiver: Any?) : this(variant, receiver, reference(variant))

    /**
     * Serves the String variants. Variant 0 pushes a `CorrelationIdUpdate` into the presenter's
     * `uiState`, 14 opens a link, and every other variant (18 from `invoke`) emits the text on
     * `linkMetadataText`. Because only 0 and 14 have branches, a direct call with any other
     * variant also lands on the link-metadata subject.
     */
    fun handleText(text: String) {
        when (variant) {
            0 -> {
                val presenter = receiver as ChatPresenter
                presenter.uiState.update(CorrelationIdUpdate(text, 26))
            }
            14 -> {
                val presenter = receiver as ChatPresenter
                val normalized = if (UrlUtils.hasScheme(text)) text else "http://$text"
                // `canHandle` and `resolve` receive the raw text, while the `uri` given to both
                // callbacks and to `openLink` is parsed from the normalized form.
                val refusalMessage = text
                val uri = Uri.parse(normalized)
                val usecase = presenter.appsflyerLinkHandler
                if (usecase.canHandle(refusalMessage)) {
                    // Links the handler knows are resolved before they are opened.
                    val follow = usecase.resolve(refusalMessage)
                    with(presenter) {
                        // `subscribeUi` is reached through `with(presenter)`. Both callbacks get
                        // the same presenter and `uri` and differ only in their trailing flag, 0
                        // for success and 1 for error.
                        follow.subscribeUi(
                            onSuccess = LinkOpenCallback(presenter, uri, 0),
                            onError = LinkOpenCallback(presenter, uri, 1),
                        )
                    }
                } else {
                    // Links the handler does not accept are opened by the fragment directly, with
                    // no resolve step.
                    val view = presenter.view as ChatFragment
                    view.openLink(uri)
                }
            }
            else -> {
                val presenter = receiver as ChatPresenter
                // Variant 18 (`onTextForLinkMetadataChanged`) has no effect here beyond emitting
                // the text as the subject's next value.
                presenter.linkMetadataText.onNext(text)
            }
        }
    }

    /**
     * Serves the `SocialComment` variants. Variant 15 records a created message, 16 sends a reply,
     * 17 posts an edit, and anything else (20, `sendMessage`) sends a new message. The reply and
     * new-message paths share one chain shape and differ in the `CommentSendAction` flag, the
     * error step and whether the list scrolls.
     */
    fun handleComment(commentUi: SocialComment) {
        when (variant) {
            15 -> {
                val presenter = receiver as ChatPresenter
                // The comment is emitted on `createdMessages` before the scroll, so the list
                // scrolls after the new item has been pushed.
                presenter.createdMessages.onNext(commentUi)
                val view = presenter.view as ChatFragment
                view.scrollToBottom()
            }
            16 -> {
                val presenter = receiver as ChatPresenter
                val presenter2 = presenter.commentsInteractor
                // The chain starts from the interactor's `awaitReady()` and passes to
                // `CommentSendAction` with flag 2. `CommentsErrorLogger` (flag 1) is then wrapped
                // around it, and `.o` is given the background scheduler.
                val sendRequest = io.reactivex.rxjava3.internal.operators.single.e_2(
                    presenter2.awaitReady(),
                    CommentSendAction(presenter2, commentUi, 2),
                    3,
                )
                val request = io.reactivex.rxjava3.internal.operators.single.e_2(
                    sendRequest,
                    CommentsErrorLogger(uU.c_2.a, 1),
                    1,
                )
                    .o(presenter2.schedulerProvider().background)
                    .k()
                // The subscription goes into the interactor's `disposables`, so its lifetime
                // follows that container rather than this binder. The input is cleared and the
                // list scrolled right after subscribing, without waiting for the send result.
                CommonExtensions.addDisposable(presenter2.disposables, request)
                ((presenter.view as ChatFragment).binding as FragmentChatBinding?)?.chatInputView?.clearInput()
                (presenter.view as ChatFragment).scrollToBottom()
            }
            17 -> {
                val presenter = receiver as ChatPresenter
                // Edits call `postComment` with `EDIT` directly, with no `awaitReady` step and no
                // disposable bookkeeping in this branch, and then clear the input.
                presenter.commentsInteractor.postComment(SocialCommentPostActionType.EDIT, commentUi)
                val view = presenter.view as ChatFragment
                (view.binding as FragmentChatBinding?)?.chatInputView?.clearInput()
            }
            else -> {
                // Variant 20 and any variant without its own branch send a new message. The chain
                // has the same shape as 16, but `CommentSendAction` gets flag 0,
                // `ErrorLogConsumer` (flag 25) is the error step, and nothing scrolls afterwards.
                val presenter = receiver as ChatPresenter
                val presenter2 = presenter.commentsInteractor
                val sendRequest = io.reactivex.rxjava3.internal.operators.single.e_2(
                    presenter2.awaitReady(),
                    CommentSendAction(presenter2, commentUi, 0),
                    3,
                )
                val request = io.reactivex.rxjava3.internal.operators.single.e_2(
                    sendRequest,
                    ErrorLogConsumer(uU.c_2.a, 25),
                    1,
                )
                    .o(presenter2.schedulerProvider().background)
                    .k()
                CommonExtensions.addDisposable(presenter2.disposables, request)
                val view = presenter.view as ChatFragment
                (view.binding as FragmentChatBinding?)?.chatInputView?.clearInput()
            }
        }
    }

    /**
     * Entry point for the `(Any?) -> Unit` contract. The argument is cast to the type the
     * variant's referenced function takes, as listed in `reference`. Negative variants and those
     * above 23 reach the final branch and are treated as toolbar states.
     */
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> handleText(arg as String)
            1, 2 -> handleMessage(arg as MessageUiState)
            3 -> {
                val ticket = arg as SocialTicketUiState
                val presenter = receiver as ChatPresenter
                // The `when` has no `else`, so it must cover every `CommentsArgData.Type`. Each of
                // the four chat types maps to its own ticket-opened analytics event.
                val commentType = presenter.argData.type
                val source = when (commentType) {
                    CommentsArgData.Type.EVENT -> TicketOpenedFromEvent
                    CommentsArgData.Type.TICKET -> TicketOpenedFromTicket
                    CommentsArgData.Type.COMMUNITY -> TicketOpenedFromCommunity
                    CommentsArgData.Type.DIRECT -> TicketOpenedFromDirect
                }
                // The analytics event is tracked before navigation starts.
                SocialAnalytics.track(source)
                // Only `navigateTo` is needed here, so the view is cast to `BaseFragment<*>`
                // rather than `ChatFragment`. From the ticket state only `ticketId` goes into the
                // pager arguments.
                val view = presenter.view as BaseFragment<*>
                val pagerArgs = SocialTicketDetailsPagerArgsData(ticket.ticketId, null, 30)
                view.navigateTo(SocialTicketScreenType.TICKET_DETAILS, pagerArgs)
            }
            // These ten message-action variants share `handleMessage`, which switches on the
            // variant again.
            4, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> handleMessage(arg as MessageUiState)
            14 -> handleText(arg as String)
            15, 16, 17 -> handleComment(arg as SocialComment)
            18 -> handleText(arg as String)
            19 -> {
                // Variant 19 sets the `CharSequence` as the input hint. The receiver is the
                // fragment itself, and the call is skipped when `binding` is null.
                val n = arg as CharSequence
                val view = receiver as ChatFragment
                (view.binding as FragmentChatBinding?)?.chatInputView?.setInputFieldHint(n)
            }
            20 -> handleComment(arg as SocialComment)
            21 -> {
                val dialog = arg as DialogViewModel
                val view = receiver as ChatFragment
                // Variant 21 fills a dialog from the given model and shows it at once. Its confirm
                // action is a `ChatDialogActionBinder` with variant 3 on the fragment's presenter.
                val builder = DialogBuilder(view.requireContext())
                DialogBuilder.applyModel(builder, dialog)
                DialogBuilder.setConfirmAction(builder, ChatDialogActionBinder(3, view.presenter))
                builder.build().show()
            }
            // Variant 22 and the final branch both go to `handleToolbarState`.
            22 -> handleToolbarState(arg as ChatToolbarUiState)
            else -> handleToolbarState(arg as ChatToolbarUiState)
        }
    }

    /**
     * Both branches make the same `configureToolbar` call on the fragment receiver. Variants 22
     * and 23 also share one reference entry.
     */
    fun handleToolbarState(uiState: ChatToolbarUiState) {
        when (variant) {
            22 -> {
                val view = receiver as ChatFragment
                view.configureToolbar(uiState)
            }
            else -> {
                val view = receiver as ChatFragment
                view.configureToolbar(uiState)
            }
        }
    }

    /**
     * Serves the `MessageUiState` variants, 1, 2 and 4 to 13, with 13 and any unmatched variant
     * reaching the final branch. Branches update state, drive the input view, open confirm dialogs
     * whose action is a `MessageDialogAction`, pass tasks to the coroutine scope, or build Rx
     * chains on the comments interactor.
     */
    fun handleMessage(msg: MessageUiState) {
        when (variant) {
            1 -> {
                val presenter = receiver as ChatPresenter
                // Variant 1 only wraps the message in a `MessageUpdate` (flag 0) for the
                // presenter's `uiState`.
                presenter.uiState.update(MessageUpdate(msg, 0))
            }
            2 -> {
                val presenter = receiver as ChatPresenter
                // Variant 2 starts from the user repository's `observeUser()` stream.
                // `MessageUserAction` receives the message, flag 20 and the presenter. The chain
                // goes to `fireAndForget` instead of this interactor's `disposables`.
                val simpleAuthorInfo = (presenter.userProvider as UserRepository).observeUser()
                val authorInfoRequest = io.reactivex.rxjava3.internal.operators.observable.H_2(simpleAuthorInfo)
                val requestObservable = io.reactivex.rxjava3.internal.operators.single.e_2(
                    authorInfoRequest,
                    MessageUserAction(msg, 20, presenter),
                    3,
                )
                presenter.fireAndForget(requestObservable)
            }
            4 -> {
                val presenter = receiver as ChatPresenter
                val author = msg.author
                val authorId = author?.userId
                // The ban request carries the message `id` and `correlationId`, the chat's mapped
                // comment type and reference id, and the author's `userId`. The author id is null
                // when the message has no author.
                val commentUi = SocialComment(
                    msg.id,
                    msg.correlationId,
                    CommentTypeMapper.toSocialCommentType(presenter.argData.type),
                    presenter.argData.referenceId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    authorId,
                    1008,
                )
                val view = presenter.view as ChatFragment
                // This branch sends nothing itself. The title, body and both button labels come
                // from localization keys, and the prepared comment reaches only
                // `MessageDialogAction` (flag 0) as the confirm action.
                val mdDialogUiModel = DialogViewModel(
                    presenter.localization.localize("social.communities.action.ban_title"),
                    presenter.localization.localize("social.communities.action.ban_p"),
                    presenter.localization.localize("social.communities.action.ban_answer.yes"),
                    presenter.localization.localize("social.communities.action.ban_answer.no"),
                    null,
                    null,
                    112,
                )
                val dialog = DialogBuilder(view.requireContext())
                DialogBuilder.applyModel(dialog, mdDialogUiModel)
                DialogBuilder.setConfirmAction(dialog, MessageDialogAction(view, commentUi, 0))
                dialog.build().show()
            }
            5 -> {
                val presenter = receiver as ChatPresenter
                // Variants 5 and 6 hand the presenter's `coroutineScope` and a task built from the
                // presenter and message (`MessageOptionsOpenedTask` here, `TranslateMessageTask`
                // in 6) to `D.s_2.V1`. No result is used.
                D.s_2.V1(presenter.coroutineScope, null, null, MessageOptionsOpenedTask(presenter, msg, null), 3)
            }
            6 -> {
                val presenter = receiver as ChatPresenter
                D.s_2.V1(presenter.coroutineScope, null, null, TranslateMessageTask(presenter, msg, null), 3)
            }
            7 -> {
                val presenter = receiver as ChatPresenter
                // Variants 7 and 9 only put the input view into editing or replying for this
                // message. Each is skipped when `binding` is null.
                val view = presenter.view as ChatFragment
                (view.binding as FragmentChatBinding?)?.chatInputView?.startEditing(msg)
            }
            8 -> {
                val presenter = receiver as ChatPresenter
                // The condition below compares the message's `sequence` with the loaded pagination
                // bounds. For example, with `oldestSequence` 40 and older pages remaining,
                // sequence 12 meets the second clause (40 >= 12), so messages around 12 are loaded
                // first. When neither clause holds, `Single.just(true)` goes straight to the
                // callback. Each `!!` assumes the bound is set whenever the matching `has` check
                // is true.
                val seqNr = msg.sequence
                val presenter2 = presenter.commentsInteractor
                // The replied message is loaded first when it lies outside the loaded range.
                val messageResult = if (
                    (presenter2.pagination.hasNewer() && presenter2.pagination.newestSequence!! <= seqNr) ||
                    (presenter2.pagination.hasOlder() && presenter2.pagination.oldestSequence!! >= seqNr)
                ) {
                    // `loadMessagesAround` gets the interactor, the sequence and 2.
                    // `RepliedMessageAction` then gets the sequence and interactor,
                    // `MessageLoadedMapper` is applied, and `.d` receives 500 ms on the background
                    // scheduler.
                    val messageInDBRequest = CommentsInteractor.loadMessagesAround(presenter2, seqNr, 2)
                    val quotedMessageObservable = io.reactivex.rxjava3.internal.operators.single.e_2(
                        messageInDBRequest,
                        RepliedMessageAction(seqNr, presenter2, 0),
                        3,
                    )
                    io.reactivex.rxjava3.internal.operators.single.j_2(
                        quotedMessageObservable,
                        MessageLoadedMapper.INSTANCE,
                        1,
                    ).d(500L, TimeUnit.MILLISECONDS, presenter2.schedulerProvider().background)
                } else {
                    // Both paths produce the value for the single `subscribeUi` call below.
                    Single.just(true)
                }
                with(presenter) {
                    // On success, `PresenterMessageCallback` (flag 11) receives the presenter and
                    // the message. No error callback is passed.
                    messageResult.subscribeUi(
                        onSuccess = PresenterMessageCallback(presenter, 11, msg),
                    )
                }
            }
            9 -> {
                val presenter = receiver as ChatPresenter
                val view = presenter.view as ChatFragment
                (view.binding as FragmentChatBinding?)?.chatInputView?.startReplying(msg)
            }
            10 -> {
                val presenter = receiver as ChatPresenter
                // Variant 10 builds the delete request like the ban in 4 but with a null author
                // id.
                val commentUi = SocialComment(
                    msg.id,
                    msg.correlationId,
                    CommentTypeMapper.toSocialCommentType(presenter.argData.type),
                    presenter.argData.referenceId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    2032,
                )
                val presenter2 = presenter.commentsInteractor
                // `EVENT`, `TICKET` and `COMMUNITY` go through `deleteCommentDelayed` with 3000
                // ms. `DIRECT` chains the interactor's `directChannel` into
                // `DirectCommentDeleteAction` on the background scheduler. Any other type deletes
                // nothing here, but the snackbar below is still shown.
                when (presenter2.commentType) {
                    SocialCommentType.EVENT,
                    SocialCommentType.TICKET,
                    SocialCommentType.COMMUNITY,
                    -> presenter2.deleteCommentDelayed(commentUi, 3000L)
                    SocialCommentType.DIRECT -> {
                        val dcIDs = presenter2.directChannel
                        val dcIDsObservable = io.reactivex.rxjava3.internal.operators.observable.H_2(dcIDs)
                        val sendDeleteResponseRequest = io.reactivex.rxjava3.internal.operators.single.e_2(
                            dcIDsObservable,
                            DirectCommentDeleteAction(presenter2, commentUi),
                            3,
                        )
                        val request = sendDeleteResponseRequest
                            .o(presenter2.schedulerProvider().background)
                            .k()
                        CommonExtensions.addDisposable(presenter2.disposables, request)
                    }
                    else -> Unit
                }
                // The deleted-message snackbar appears after the delete has been scheduled or
                // subscribed, whatever the comment type, and is skipped when `binding` is null.
                // Its 3000 duration matches the 3000 ms given to `deleteCommentDelayed`.
                val text = presenter.localization.localize("label_social_comment_deleted_message")
                val actionLabel = presenter.localization.localize("label_social_comment_deleted_action")
                val view = presenter.view as ChatFragment
                (view.binding as FragmentChatBinding?)?.let { feed ->
                    val actionSnackbar = CommonExtensions.makeSnackbar(feed.snackbarContainer, 3000)
                    actionSnackbar.setTitle(text)
                    // The snackbar action is a `ChatDialogActionBinder` with variant 4 on the
                    // fragment's presenter.
                    val actionSnackBarBinder = ChatDialogActionBinder(4, view.presenter)
                    actionSnackbar.setAction(actionLabel, actionSnackBarBinder)
                    actionSnackbar.show()
                }
            }
            11 -> {
                val presenter = receiver as ChatPresenter
                // Variant 11 prepares the same author-less comment as 10 but only opens a report
                // confirm dialog. The author's `username` (null without an author) is passed to
                // `localizeWithArg` for the message text. `MessageDialogAction` flag 1 receives
                // the comment on confirm.
                val commentUi = SocialComment(
                    msg.id,
                    msg.correlationId,
                    CommentTypeMapper.toSocialCommentType(presenter.argData.type),
                    presenter.argData.referenceId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    2032,
                )
                val view = presenter.view as ChatFragment
                val reportUser = msg.author
                val reportUserNick = reportUser?.username
                val mdDialogUiModel = DialogViewModel(
                    presenter.localization.localize("label_social_comment_report_title"),
                    presenter.localization.localizeWithArg("label_social_comment_report_message", reportUserNick),
                    presenter.localization.localize("label_popup_yes"),
                    presenter.localization.localize("label_popup_no"),
                    null,
                    null,
                    112,
                )
                val dialog = DialogBuilder(view.requireContext())
                DialogBuilder.applyModel(dialog, mdDialogUiModel)
                DialogBuilder.setConfirmAction(dialog, MessageDialogAction(view, commentUi, 1))
                dialog.build().show()
            }
            12 -> {
                val presenter = receiver as ChatPresenter
                // Variants 12 and 13 both start from the event source's `events`, keyed on this
                // message's `correlationId` through a `CorrelationIdPredicate` passed to `V_2`.
                // That flag is 1 here and 0 in 13.
                val bannedCommentId = msg.correlationId
                val presenter2 = presenter.commentsInteractor
                val sseManager = presenter2.eventSource
                // `mainThread` holds the event source's `schedulers.background`, which is passed
                // to `.M` before `.C` receives the interactor's background scheduler.
                val mainThread = sseManager.schedulers.background
                val mainImperativeInterface = sseManager.events.M(mainThread)
                val mainObservable = mainImperativeInterface
                    .C(presenter2.schedulerProvider().background)
                    .O()
                val sse = mainObservable
                val sseFilter = CorrelationIdPredicate(bannedCommentId, 1)
                val sseBannedInfo = V_2(sse, sseFilter, 1)
                val mainObservable1 = sseBannedInfo
                val mainObserver = InteractorEventConsumer(presenter2, 14)
                // With `ObservableDoOnEach` only the `onNext` slot does work: each item goes to
                // `InteractorEventConsumer` (flag 14), while the error, complete and
                // after-terminate slots are empty. Errors are logged by `CommentsErrorLogger`
                // (flag 6), and the chain is subscribed on the background scheduler.
                val request = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                    mainObservable1,
                    mainObserver,
                    io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                )
                    .doOnError(CommentsErrorLogger(uU.c_2.a, 6))
                    .subscribeOn(presenter2.schedulerProvider().background)
                    .subscribe()
                // The event subscription stays active until the interactor's `disposables` are
                // cleared or the stream ends.
                CommonExtensions.addDisposable(presenter2.disposables, request)
            }
            else -> {
                val presenter = receiver as ChatPresenter
                val bannedCommentId = msg.correlationId
                val presenter2 = presenter.commentsInteractor
                val sseManager = presenter2.eventSource
                val mainThread = sseManager.schedulers.background
                val mainImperativeInterface = sseManager.events.M(mainThread)
                val mainObservable = mainImperativeInterface
                    .C(presenter2.schedulerProvider().background)
                    .O()
                val sse = mainObservable
                // Variant 13 uses predicate flag 0 and passes each item to `EventSourceConsumer`
                // (flag 1) on the event source instead of the interactor.
                val sseFilter = CorrelationIdPredicate(bannedCommentId, 0)
                val sseIgnoredInfo = V_2(sse, sseFilter, 1)
                val mainObservable1 = sseIgnoredInfo
                val mainObserver = EventSourceConsumer(sseManager, 1)
                val observed = io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
                    mainObservable1,
                    mainObserver,
                    io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                )
                // After the per-item consumer, the stream also goes through `A_2` with
                // `CommentsEventMapper` before `CommentsErrorLogger` (flag 4) is attached.
                val request = io.reactivex.rxjava3.internal.operators.observable.A_2(
                    observed,
                    CommentsEventMapper.INSTANCE,
                    0,
                )
                    .u(CommentsErrorLogger(uU.c_2.a, 4))
                    .M(presenter2.schedulerProvider().background)
                    .J()
                // Like 12, the subscription is registered in the interactor's `disposables`.
                CommonExtensions.addDisposable(presenter2.disposables, request)
            }
        }
    }

    /**
     * `reference` runs once per instance in the secondary constructor. Variant 0 and any variant
     * outside 1 to 23 fall to the last entry, `onMessageExpanded(String)`, which agrees with
     * `invoke` sending 0 to `handleText`.
     */
    companion object {
        // Owner class, name and JVM signature of the referenced function for each variant.
        private fun reference(variant: Int): Triple<Class<*>, String, String> = when (variant) {
            // Each signature is a JVM method descriptor: `L...;` wraps one argument's class name
            // and `V` marks a void return, so every entry names a one-argument function.
            1 -> Triple(
                ChatPresenterContract::class.java,
                "onProfanedMessageClicked",
                "onProfanedMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            2 -> Triple(
                ChatPresenterContract::class.java,
                "onLikeMessageClicked",
                "onLikeMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            3 -> Triple(
                ChatPresenterContract::class.java,
                "onTicketClicked",
                "onTicketClicked(Lcom/norrivia/social/feature/app/common/ticket/model/SocialTicketUiState;)V",
            )
            4 -> Triple(
                ChatPresenterContract::class.java,
                "onBanMessageClicked",
                "onBanMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            5 -> Triple(
                ChatPresenterContract::class.java,
                "onMessageOptionsOpened",
                "onMessageOptionsOpened(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            6 -> Triple(
                ChatPresenterContract::class.java,
                "onTranslateMessageClicked",
                "onTranslateMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            7 -> Triple(
                ChatPresenterContract::class.java,
                "onEditMessageClicked",
                "onEditMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            8 -> Triple(
                ChatPresenterContract::class.java,
                "onRepliedMessageClicked",
                "onRepliedMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            9 -> Triple(
                ChatPresenterContract::class.java,
                "onReplyToMessageClicked",
                "onReplyToMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            10 -> Triple(
                ChatPresenterContract::class.java,
                "onDeleteMessageClicked",
                "onDeleteMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            11 -> Triple(
                ChatPresenterContract::class.java,
                "onReportMessageClicked",
                "onReportMessageClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            12 -> Triple(
                ChatPresenterContract::class.java,
                "onActionUndoClicked",
                "onActionUndoClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            13 -> Triple(
                ChatPresenterContract::class.java,
                "onActionRetryClicked",
                "onActionRetryClicked(Lcom/norrivia/social/feature/app/chat/ui/model/MessageUiState;)V",
            )
            // Variants 14 and 18 take a `String`, matching the casts in `invoke`.
            14 -> Triple(
                ChatPresenterContract::class.java,
                "onLinkClicked",
                "onLinkClicked(Ljava/lang/String;)V",
            )
            15 -> Triple(
                ChatPresenterContract::class.java,
                "onCreateMessage",
                "onCreateMessage(Lcom/norrivia/social/data/data/comments/model/SocialComment;)V",
            )
            16 -> Triple(
                ChatPresenterContract::class.java,
                "onCreateReplyMessage",
                "onCreateReplyMessage(Lcom/norrivia/social/data/data/comments/model/SocialComment;)V",
            )
            17 -> Triple(
                ChatPresenterContract::class.java,
                "onEditMessage",
                "onEditMessage(Lcom/norrivia/social/data/data/comments/model/SocialComment;)V",
            )
            18 -> Triple(
                ChatPresenterContract::class.java,
                "onTextForLinkMetadataChanged",
                "onTextForLinkMetadataChanged(Ljava/lang/String;)V",
            )
            // Entries 19, 21, 22 and 23 have `ChatViewContract` as owner, and these are the
            // variants whose receiver is the fragment.
            19 -> Triple(
                ChatViewContract::class.java,
                "setChatInputHint",
                "setChatInputHint(Ljava/lang/CharSequence;)V",
            )
            // Unlike the others, this owner is `ChatPresenter` itself rather than a contract.
            20 -> Triple(
                ChatPresenter::class.java,
                "sendMessage",
                "sendMessage(Lcom/norrivia/social/data/data/comments/model/SocialComment;)V",
            )
            21 -> Triple(
                ChatViewContract::class.java,
                "showDeclineMessageRequestDialog",
                "showDeclineMessageRequestDialog(Lcom/norrivia/core/dialog/simple/model/DialogViewModel;)V",
            )
            22 -> Triple(
                ChatViewContract::class.java,
                "configureToolbar",
                "configureToolbar(Lcom/norrivia/social/feature/app/chat/ui/model/ChatToolbarUiState;)V",
            )
            // Entry 23 repeats 22 exactly, so both variants report the same `configureToolbar`
            // reference.
            23 -> Triple(
                ChatViewContract::class.java,
                "configureToolbar",
                "configureToolbar(Lcom/norrivia/social/feature/app/chat/ui/model/ChatToolbarUiState;)V",
            )
            else -> Triple(
                ChatPresenterContract::class.java,
                "onMessageExpanded",
                "onMessageExpanded(Ljava/lang/String;)V",
            )
        }
    }
}
