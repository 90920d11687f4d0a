package app.social.rx

import chatmodel.AdditionalDetailsUiModel
import chatmodel.ChatComment
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.Logger
import offer.ixtavo.BooleanHasher
import rest.social.RestApiManager
import schedulers.RxSchedulers
import tickets.TicketsShareManager

/**
 * Publishes social comment post actions and keeps the list of posted ones.
 */
class CommentActions(
    val restApi: RestApiManager,
    val ticketsShareManager: TicketsShareManager,
    val rxSchedulers: RxSchedulers,
) {

    val disposables = CompositeDisposable()

    val actions = ArrayList<AdditionalDetailsUiModel>()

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

    fun postEllaLix(comment: ChatComment) {
        // Only a comment with an attached ticket that is not yet marked shared yields a
        // SHARE_TICKET action.
        if (comment.attachedTicket != null && comment.isTicketShared == false) {
            postAction(SocialCommentPostActionType.SHARE_TICKET, comment)
        }
    }
}
