package app.chat.bind

import app.social.rx.ChatViewModel
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.MutableStateFlow
import language.LanguageManager
import localization.LocalizationManager
import localization.StringProvider
import mapper.ChatMapper
import org.koin.core.component.get
import social.analytics.AnalyticsLogger
import social.translation.TranslationRepository

/**
 * The presenter of a comments list ([argsData]: what is commented), whose comments and likes live
 * in [chatViewModel]. A tap on a comment's like (DispatchingHandler kind 20) updates the likes in
 * [chatViewModel] at once and sends the request without waiting for it ([fireAndForget]).
 *
 * A message's translate action (SendCommentCoroutine) asks [translationRepository] in the app's
 * language ([languageProvider]); [requestedTranslations] holds the ids of the messages whose
 * translation is shown, [chatMapper] the failed request's snackbar, and the tap is logged through
 * [analyticsEventLogger].
 */
open class CommentsPresenter(
    val argsData: CommentsArgData,
    val chatViewModel: ChatViewModel,
) : BasePresenter<CommentsView>() {

    /** The app's labels, for the messages that the screen shows (e.g. a failed request's). */
    val stringProvider: StringProvider by lazy { StringProvider(get<LocalizationManager>()) }

    /** The app's language, in which messages are translated. */
    val languageProvider: LanguageManager by lazy { get<LanguageManager>() }

    /** The translations of the chat's messages. */
    val translationRepository: TranslationRepository by lazy { get<TranslationRepository>() }

    /** The ids of the messages whose translation was asked for (and is shown). */
    val requestedTranslations: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /** Maps what the chat shows (its error snackbar). */
    val chatMapper: ChatMapper by lazy { ChatMapper(get<LocalizationManager>()) }

    /** Logs the screen's analytics clicks. */
    val analyticsEventLogger: AnalyticsLogger by lazy { get<AnalyticsLogger>() }

    /** Runs [completable] off the main thread with the screen's subscriptions; errors are logged. */
    // The JVM name keeps it apart from BasePresenter's Completable.fireAndForget(), whose JVM
    // signature is the same.
    @JvmName("fireAndForgetCompletable")
    fun fireAndForget(completable: Completable) {
        completable.fireAndForget()
    }
}
