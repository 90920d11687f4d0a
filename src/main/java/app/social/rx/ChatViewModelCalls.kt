package app.social.rx

import com.norrivia.offer.data.remote.sse.OfferSseFunction
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.subjects.Subject
import java.time.Instant

/*
 * The members of the chat's view model and of its stream operators that the chat's callbacks call
 * in another form or under another name than their classes declare them.
 */

/** The chat state's stream: the presenter's [subject][core.mvp.BasePresenter.subject]. */
@Suppress("UNCHECKED_CAST")
internal var ChatViewModel.viewState: Subject<Any>
    get() = requireSubject() as Subject<Any>
    set(value) {
        subject = value
    }

/** The id of the chat's thread ([ChatViewModel.id]): the event, ticket, community or user id. */
internal val ChatViewModel.eventId: String
    get() = id

/** The kind of the chat's thread ([ChatViewModel.type]). */
internal val ChatViewModel.commentType: SocialCommentType
    get() = type

/** Merges an earlier page of messages into the chat, keeping its pending text. */
internal fun ChatViewModel.appendHistory(messages: ChatMessages): social.chat.ChatData =
    mergeMessages(messages, chatData.pendingMessage)

/** Moves latestMessage to the newest message with a server id ([ChatViewModel.removeStaleMessages]). */
internal fun ChatViewModel.updateLatestMessage() = removeStaleMessages()

/** Reactivates the message [chatMessageId]; a missing id reactivates nothing. */
internal fun ChatViewModel.reactivateMessage(chatMessageId: String?) {
    if (chatMessageId != null) reactivateMessage(chatMessageId)
}

/** The stream state ([ChatViewModel.viewState]) as an Observable. */
internal fun ChatViewModel.observeState(): Observable<Any> = viewState.hide()

/** The chat handler's requests ([ChatEventHandler.apply]) as the single each trigger switches to. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Observable<T>.switchMapSingle(handler: ChatEventHandler): Observable<Any> =
    switchMapSingle { value -> handler.apply(value) as SingleSource<Any> }

/** The chat handler's streams ([ChatEventHandler.apply]) as the stream each value switches to. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Observable<T>.switchMap(handler: ChatEventHandler): Observable<Any> =
    switchMap { value -> handler.apply(value) as ObservableSource<Any> }

/** The social API call of [function] ([OfferSseFunction.apply]) on the API this single gives. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Single<T>.flatMap(function: OfferSseFunction): Single<Any> =
    flatMap { value -> function.apply(value) as SingleSource<Any> }

/** Runs the single's work on [scheduler]. */
internal fun <T : Any> Single<T>.o(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

/**
 * The chat message that the comment [comment] shows, written by [userId]: its id, text, attached
 * ticket and correlation id, created at the comment's time (epoch millis).
 */
internal fun ChatMessageMapper.Companion.toChatMessage(comment: SocialComment, userId: String): ChatMessage =
    ChatMessage(
        chatMessageId = comment.id,
        userId = userId,
        text = comment.text.orEmpty(),
        attachedTicketId = comment.ticketId,
        createdAt = comment.createdAt?.let { Instant.ofEpochMilli(it) },
        correlationId = comment.correlationId.orEmpty(),
    )

/** When the message was written, in epoch millis (0 without a time). */
internal fun ChatMessageMapper.Companion.timestampMillis(message: ChatMessage): Long =
    message.createdAt?.toEpochMilli() ?: 0L

/** The trigger that reloads a direct chat's user ([ChatViewModel.refreshSubject]). */
internal val ChatViewModel.pendingSubject: io.reactivex.rxjava3.subjects.PublishSubject<Unit>
    get() = refreshSubject

/** Runs the action [action] on the chat comment [comment], as the comment of this chat. */
internal fun ChatViewModel.performAction(
    action: com.norrivia.social.data.data.comments.model.SocialCommentPostActionType,
    comment: chatmodel.ChatComment,
) = performAction(action, toSocialComment(comment))

/** Deletes the chat comment [comment] after [deleteAfter] ms ([ChatViewModel.performDelete]). */
internal fun ChatViewModel.deleteComment(comment: chatmodel.ChatComment, deleteAfter: Long) =
    performDelete(toSocialComment(comment), deleteAfter)

/** The chat comment [comment] as a comment of this chat's thread. */
private fun ChatViewModel.toSocialComment(comment: chatmodel.ChatComment): SocialComment =
    SocialComment(
        id = comment.messageId.orEmpty(),
        correlationId = comment.clientId,
        type = type,
        parentId = comment.chatId,
        text = comment.text,
        ticketId = comment.attachedTicket?.ticket?.id,
    )
