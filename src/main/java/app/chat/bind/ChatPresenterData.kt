package app.chat.bind

import analytics.AnalyticsModel
import app.translations.cache.CachedTranslation
import com.norrivia.core.language.LanguageType
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.ChatUserStatus
import com.norrivia.social.feature.app.chat.ui.model.ChatState
import com.norrivia.core.presenter.BasePresenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import social.SocialFeatureConfig
import translationrepo.PendingTranslation
import user.SocialUserInteractor

/** The chat settings of the social config: whether chatting needs a verified (KYC) account. */
data class ChatConfig(
    val isKycRequiredForChat: Boolean,
)

/** The chat settings of this social config. */
val SocialFeatureConfig.chatConfig: ChatConfig
    get() = ChatConfig(isKycRequiredForChat)

/**
 * What the chat's input is drawn from: whether the user may chat ([canChat]), the chat settings,
 * and either the social config with the other user's status (a direct chat's request state) or
 * whether the screen is shown ([isVisible]) and the user is typing ([isTyping]).
 */
class ChatInputData private constructor(
    val canChat: Boolean,
    val chatConfig: ChatConfig,
    val config: SocialFeatureConfig?,
    val userStatus: ChatUserStatus?,
    val isVisible: Boolean,
    val isTyping: Boolean,
) {
    constructor(canChat: Boolean, chatConfig: ChatConfig, config: SocialFeatureConfig, userStatus: ChatUserStatus) :
        this(canChat, chatConfig, config, userStatus, true, false)

    constructor(canChat: Boolean, chatConfig: ChatConfig, isVisible: Boolean, isTyping: Boolean) :
        this(canChat, chatConfig, null, null, isVisible, isTyping)
}

/**
 * One snapshot of everything the chat's message list is mapped from: the loaded messages with the
 * chat state, the social config, the messages not sent yet, the signed-in user's id, whether
 * translation is on, the translations shown ([translationMap]) and those saved or pending.
 */
data class ChatMessagesData(
    val messages: Pair<ChatMessages, ChatState>,
    val config: SocialFeatureConfig,
    val pending: List<ChatMessage>,
    val userId: String?,
    val isTranslationEnabled: Boolean,
    val translationMap: Map<String, String>,
    val translations: MessageTranslations,
)

/** The translations of a conversation: the [saved] texts by message id and the ids still [pending]. */
data class MessageTranslations(
    val saved: Map<String, String>,
    val pending: Set<String>,
)

/** These saved translations with the [pending] ones of [conversationId] in [language]. */
fun List<CachedTranslation>.withPending(
    pending: Set<PendingTranslation>,
    conversationId: String,
    language: LanguageType,
): MessageTranslations = MessageTranslations(
    saved = associate { it.messageId to it.translatedText },
    pending = pending.filter { it.conversationId == conversationId && it.language == language }
        .mapTo(HashSet()) { it.messageId },
)

/** Whether the signed-in user may chat: signed in to social. */
fun SocialUserInteractor.observeCanChat(): Observable<Boolean> = observeUser().map { user -> user.hasSocialProfile }

/** The chat as the source of a social sign-up, for analytics. */
object SocialSignUpCriteria : () -> String {
    override fun invoke(): String = "chat"
}

/** The chat's input: whether it takes text ([isEnabled]) and its [hint]. */
data class ChatInputUiState(
    val isEnabled: Boolean,
    val hint: String,
)

/** Runs [completable] with this presenter's subscriptions, off the main thread; errors are logged. */
fun BasePresenter<*>.fireAndForget(completable: Completable) = with(this) { completable.fireAndForget() }

/** Runs [single] with this presenter's subscriptions, off the main thread; its value is dropped, errors logged. */
fun <T : Any> BasePresenter<*>.fireAndForget(single: Single<T>) = with(this) { single.fireAndForget() }

/** [source], each of whose items is reported as the screen-open data that [screenOpenData] makes of it. */
fun <T : Any> BasePresenter<*>.emitScreenOpenData(
    source: Observable<T>,
    screenOpenData: (T) -> AnalyticsModel,
): Observable<T> = with(this) { source.emitScreenOpenData(screenOpenData) }
