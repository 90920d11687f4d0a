package app.chat.bind

import app.social.rx.ChatViewModel
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import io.reactivex.rxjava3.core.Completable

/**
 * The presenter of a comments list ([argsData]: what is commented), whose comments and likes live
 * in [chatViewModel]. A tap on a comment's like (DispatchingHandler kind 20) updates the likes in
 * [chatViewModel] at once and sends the request without waiting for it ([fireAndForget]).
 */
open class CommentsPresenter(
    val argsData: CommentsArgData,
    val chatViewModel: ChatViewModel,
) : BasePresenter<Any>() {

    /** Runs [completable] off the main thread with the screen's subscriptions; errors are logged. */
    fun fireAndForget(completable: Completable) {
        completable.fireAndForget()
    }
}
