package app.chat.bind

import app.social.rx.ChatViewModel
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import io.reactivex.rxjava3.core.Completable
import localization.LocalizationManager
import localization.StringProvider
import org.koin.core.component.get

/**
 * The presenter of a comments list ([argsData]: what is commented), whose comments and likes live
 * in [chatViewModel]. A tap on a comment's like (DispatchingHandler kind 20) updates the likes in
 * [chatViewModel] at once and sends the request without waiting for it ([fireAndForget]).
 */
open class CommentsPresenter(
    val argsData: CommentsArgData,
    val chatViewModel: ChatViewModel,
) : BasePresenter<Any>() {

    /** The app's labels, for the messages that the screen shows (e.g. a failed request's). */
    val stringProvider: StringProvider by lazy { StringProvider(get<LocalizationManager>()) }

    /** Runs [completable] off the main thread with the screen's subscriptions; errors are logged. */
    // The JVM name keeps it apart from BasePresenter's Completable.fireAndForget(), whose JVM
    // signature is the same.
    @JvmName("fireAndForgetCompletable")
    fun fireAndForget(completable: Completable) {
        completable.fireAndForget()
    }
}
