package app.social.rx

import chatmodel.AdditionalDetailsUiModel
import chatmodel.ChatComment
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.Logger
import offer.ixtavo.BooleanHasher
import rest.social.RestApiManager
import schedulers.RxSchedulers
import share.ShareManager as TicketsShareManager

/**
 * Publishes social comment post actions and keeps the list of posted ones.
 */
class CommentActions(
    val restApi: RestApiManager,
    val ticketsShareManager: TicketsShareManager,
    val rxSchedulers: RxSchedulers,
) {

    val disposables = CompositeDisposable()

    /** The schedulers of the actions' streams (handled on the main thread, requests on io). */
    val schedulers: ChatSchedulers
        get() = ChatSchedulers(rxSchedulers.main, rxSchedulers.io)

    val actions = ArrayList<AdditionalDetailsUiModel>()

    /** [actions] again after each change of the list. */
    val actionsSubject: BehaviorSubject<ArrayList<AdditionalDetailsUiModel>> = BehaviorSubject.createDefault(actions)

    val actionSubject: PublishSubject<AdditionalDetailsUiModel> = BooleanHasher.createSubject("create(...)")
    val postedActions = ArrayList<AdditionalDetailsUiModel>()
    val postedActionsSubject: BehaviorSubject<ArrayList<AdditionalDetailsUiModel>> =
        BehaviorSubject.createDefault(postedActions)

    fun postAction(type: SocialCommentPostActionType, comment: ChatComment) {
        val action = AdditionalDetailsUiModel(
            type,
            comment.chatId,
            comment,
            comment.attachedTicket
        )
        // Only publishes the action; it is not added to postedActions here.
        actionSubject.onNext(action)
        Logger.log("Action posted: $action")
    }

    /**
     * Publishes the action [type] on the chat comment [comment] (its target is the chat, its id
     * the message's, its correlation id the client id).
     */
    fun performAction(type: SocialCommentPostActionType, comment: SocialComment) {
        postAction(
            type,
            ChatComment(
                chatId = comment.parentId,
                messageId = comment.id,
                clientId = comment.correlationId.orEmpty(),
                text = comment.text,
            ),
        )
    }

    /**
     * Tells the posted actions' observers that the comment [comment] is being sent: the list of
     * posted actions is emitted again.
     */
    fun notifyComment(comment: SocialComment) {
        Logger.log("Comment notified: ${comment.id}")
        postedActionsSubject.onNext(postedActions)
    }

    fun postEllaLix(comment: ChatComment) {
        // Only a comment with an attached ticket that is not yet marked shared yields a
        // SHARE_TICKET action.
        if (comment.attachedTicket != null && comment.isTicketShared == false) {
            postAction(SocialCommentPostActionType.SHARE_TICKET, comment)
        }
    }
}
