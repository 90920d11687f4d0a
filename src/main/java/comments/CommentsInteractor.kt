package comments

import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import com.norrivia.social.data.rest.social.model.SocialCommentPostBody
import com.norrivia.social.data.rest.social.model.SocialCommentReportDeleteBody
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.data.rest.social.model.SocialCommentUpdateBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import language.LanguageManager
import logging.Logger
import rest.social.RestApiManager
import schedulers.SchedulersProvider
import java.util.concurrent.TimeUnit

/**
 * The comments of one thread from the social back end (comments/v2/{type}): a ticket's, an
 * event's or a community's ([commentType], [targetId]), as the comments screen reads and writes
 * them. [loadPage] reads a page of the thread (in the app's language) and makes the interactor
 * ready ([awaitReady]) once the first one has come; [postComment] sends the player's create,
 * reply, edit, delete or report of a comment; [deleteCommentDelayed] sends a delete after a delay
 * (the time in which the screen offers to undo it). The requests that the interactor starts itself
 * are held in [disposables] and run on the [schedulerProvider]'s background scheduler.
 */
class CommentsInteractor(
    val commentType: SocialCommentType,
    val targetId: String,
    private val restApiManager: RestApiManager,
    private val languageManager: LanguageManager,
) {

    /** The requests that the interactor (or the screen for it) started; cleared with the screen. */
    val disposables = CompositeDisposable()

    /** Whether the thread's first page has been read. */
    private val ready = BehaviorSubject.createDefault(false)

    /** The app's schedulers; requests run on its background scheduler. */
    fun schedulerProvider(): SchedulersProvider = SchedulersProvider

    /** Succeeds (true) once the thread's first page has been read: a comment is sent only then. */
    fun awaitReady(): Single<Boolean> = ready.filter { it }.firstOrError()

    /** The page [page] of the thread (empty: the newest); the first one read makes the interactor ready. */
    fun loadPage(page: String): Single<ChatMessages> =
        restApiManager.firstConfig()
            .flatMap { api -> api.getComments(commentType.path, targetId, page, languageManager.getLanguage().code) }
            .doOnSuccess { ready.onNext(true) }

    /**
     * Sends the player's [type] of [comment] in this thread: a new comment or a reply (with its
     * text, attached ticket and the comment that it answers), an edit of its text, a delete or a
     * report. The request starts at once (held in [disposables]); the returned completable tells
     * when it is done. A type that the back end has no call for (sharing a ticket, a ban) sends
     * nothing.
     */
    fun postComment(type: SocialCommentPostActionType, comment: SocialComment): Completable {
        val request = restApiManager.firstConfig()
            .flatMapCompletable { api ->
                val path = commentType.path
                when (type) {
                    SocialCommentPostActionType.CREATE, SocialCommentPostActionType.REPLY -> api.postComment(
                        path,
                        SocialCommentPostBody(
                            targetId = comment.parentId,
                            message = comment.text.orEmpty(),
                            correlationId = comment.correlationId ?: comment.id,
                            attachedTicketId = comment.ticketId,
                            replyToId = comment.replyToId.takeIf { type == SocialCommentPostActionType.REPLY },
                        ),
                    )
                    SocialCommentPostActionType.EDIT -> api.updateComment(
                        path,
                        SocialCommentUpdateBody(comment.parentId, comment.id, comment.text.orEmpty(), comment.ticketId),
                    )
                    SocialCommentPostActionType.DELETE -> api.deleteComment(path, SocialCommentReportDeleteBody(comment.parentId, comment.id))
                    SocialCommentPostActionType.REPORT -> api.reportComment(path, SocialCommentReportDeleteBody(comment.parentId, comment.id))
                    else -> Completable.complete()
                }
            }
            .subscribeOn(schedulerProvider().io)
            .cache()
        disposables.add(request.subscribe({}, { error -> Logger.logError(error) }))
        return request
    }

    /** Sends the delete of [comment] after [delayMillis] (the screen's undo time). */
    fun deleteCommentDelayed(comment: SocialComment, delayMillis: Long) {
        disposables.add(
            Completable.timer(delayMillis, TimeUnit.MILLISECONDS, schedulerProvider().background)
                .subscribe({ postComment(SocialCommentPostActionType.DELETE, comment) }, { error -> Logger.logError(error) }),
        )
    }
}
