package mapper

import app.chat.bind.ChatConfig
import app.error.serial.appKoin
import app.chat.bind.ChatInputData
import app.chat.bind.ChatInputUiState
import app.chat.bind.ChatMessagesData
import app.chat.bind.chatConfig
import app.chat.ui.ChatMessageItem
import app.chat.ui.CommentActionItem
import com.norrivia.social.feature.R
import app.chat.ui.ChatMessagesUiState
import com.norrivia.social.data.ChatUserStatus
import io.reactivex.rxjava3.core.Observable
import java.time.Duration
import java.time.Instant
import localization.LocalizationManager
import messages.Conversation
import screenanalytics.ChatScreenOpenData
import snackbar.SnackbarUiState
import social.SocialFeatureConfig

/**
 * Maps what the chat screen shows (app.chat.bind.ChatPresenter's chatMapper and CommentsPresenter's):
 * the message list ([mapMessages]), the input ([mapInputState], [mapInputVisibility]), the chat
 * settings ([mapFeatureConfig]), the screen-open analytics ([mapScreenOpenData]).
 * [technicalErrorSnackbar]: the snackbar of a failed chat request (e.g. a message translation), built
 * once, on first use, from the app's generic error label.
 */
class ChatMapper(private val localizationManager: LocalizationManager) {

    val technicalErrorSnackbar: Lazy<SnackbarUiState> = lazy {
        SnackbarUiState(message = localizationManager.getString("label_generic_error"), isError = true)
    }

    /**
     * A message's long-press menu (R.menu.menu_chat_message_actions): answer it (entry 1) and copy its
     * text (entry 2); the other entries are not offered.
     */
    private val messageMenu: List<CommentActionItem> by lazy {
        listOf(
            CommentActionItem(R.id.action1, localizationManager.getString("label_social_comment_reply").ifLabelMissing("Reply"), true),
            CommentActionItem(R.id.action2, localizationManager.getString("label_social_comment_copy").ifLabelMissing("Copy"), true),
        )
    }

    private fun String?.ifLabelMissing(fallback: String): String =
        if (isNullOrBlank() || startsWith("label_")) fallback else this

    /** The chat settings of the social [config]. */
    fun mapFeatureConfig(config: SocialFeatureConfig): ChatConfig = config.chatConfig

    /**
     * The input: enabled when the user may chat and, in a direct chat, the message request was not
     * declined; a signed-out user's hint asks him to sign in. Where the chat needs a checked identity
     * (KYC) that the player's is not (app.chat.bind.ChatAction's input hint), the input is disabled and
     * says so, before any other hint.
     */
    fun mapInputState(data: ChatInputData): ChatInputUiState {
        val isDeclined = data.userStatus == ChatUserStatus.CHATUSERSTATUS_DECLINED
        val isKycMissing = data.chatConfig.isKycRequiredForChat &&
            appKoin().getOrNull<app.session.UserManagerImpl>()?.currentUser?.isKycChecked != true
        val isEnabled = data.canChat && !isDeclined && !isKycMissing
        val hintKey = when {
            isKycMissing -> "social.chat.input_disabled.kyc"
            data.canChat -> "label_social_comment_hint"
            else -> "label_social_comment_login"
        }
        return ChatInputUiState(isEnabled = isEnabled, hint = localizationManager.getString(hintKey))
    }

    /**
     * The quick replies offered above the input while it is shown; the first commit's social config
     * names none, so the list is empty.
     */
    fun mapSuggestions(isVisible: Boolean): Observable<List<String>> = Observable.just(emptyList())

    /** Whether the input is shown: only to a user who may chat. */
    fun mapInputVisibility(canChat: Boolean, chatConfig: ChatConfig): Boolean = canChat

    /** The screen-open analytics of a direct chat. */
    fun mapScreenOpenData(conversation: Conversation): ChatScreenOpenData =
        ChatScreenOpenData(chatId = conversation.chatId, conversationId = conversation.chatId)

    /**
     * The message rows, oldest first: the loaded messages, then those sent and not read back yet.
     * A message shows its translation when translations are on and one was asked for; after its text, how long
     * ago it was written (none while it is not sent).
     */
    fun mapMessages(data: ChatMessagesData): ChatMessagesUiState {
        val (page, _) = data.messages
        val usersById = page.users.associateBy { it.userId }
        val sent = page.chatMessages
        val pending = data.pending.filter { waiting -> sent.none { it.correlationId == waiting.correlationId } }
        val theme = appKoin().get<app.theme.ThemedContextWrapper>()
        val ownBubbleColor = theme.getAttrColor(R.attr.chatOwnBubbleColor)
        val otherBubbleColor = theme.getAttrColor(R.attr.chatOtherBubbleColor)
        val items = (sent + pending).map { message ->
            val isMine = message.userId.isNotEmpty() && message.userId == data.userId || message in pending
            val translation = data.translationMap[message.chatMessageId]
                ?.takeIf { data.isTranslationEnabled }
            ChatMessageItem(
                id = message.chatMessageId.ifBlank { message.correlationId },
                correlationId = message.correlationId,
                author = ChatMessageItem.Author(message.userId, usersById[message.userId]?.username),
                isIncoming = !isMine,
                isMine = isMine,
                messageText = translation ?: message.text,
                text = message.text,
                plainText = if (message in pending) "" else age(message.createdAt),
                canTranslate = data.isTranslationEnabled && !isMine,
                bubbleColor = if (isMine) ownBubbleColor else otherBubbleColor,
                quotedText = message.text,
                quotedAuthor = usersById[message.userId]?.username,
                hasMenu = true,
                menuItems = messageMenu,
            )
        }
        return ChatMessagesUiState(
            messages = items,
            lastSeenUiState = null,
            hasPreviousPage = !page.previousPage.isNullOrBlank(),
            hasNextPage = !page.nextPage.isNullOrBlank(),
        )
    }

    /**
     * How long ago a message was written, as the first commit's io/SocialChatItemMapper words it: "just now", then
     * minutes, hours, days, and months of 30 days.
     */
    private fun age(createdAt: Instant?): String {
        val age = Duration.between(createdAt ?: return "", Instant.now())
        fun of(count: Long, key: String) = "$count ${localizationManager.getString(key)}"
        return when {
            age.toMinutes() <= 0 -> localizationManager.getString("label_social_comment_just_now")
            age.toHours() <= 0 -> of(age.toMinutes(), "label_minutes_short")
            age.toDays() <= 0 -> of(age.toHours(), "label_hours_short")
            age.toDays() <= 30 -> of(age.toDays(), "label_days_short")
            else -> of(age.toDays() / 30, "label_month_short")
        }
    }
}
