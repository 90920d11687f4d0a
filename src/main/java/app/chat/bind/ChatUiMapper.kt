/*
 * Turns one round of chat inputs into the chat screen's state. apply gathers the presenter's args
 * and its explore-communities flag, plus the constructor's snapshot of messages, feed item, chat
 * state, config and translation choices, into one ChatInputData. The presenter's chatMapper builds
 * the message list and items from that. apply then derives the highlighted text, the comment
 * restriction label, at most one error state and the communities pill. The list passed to apply is
 * only carried along as sharedSources, and the result is a single ChatUiStateWrapper.
 */
package app.chat.bind

import app.jalvedor.FeatureConfigHolder
import app.chat.data.MessagesWrapper
import app.chat.error.ChatErrorState
import belritor.FeedItem
import io.CommentRestrictionLabel
import io.CommunitiesPill
import app.chat.ui.ChatInputData
import app.chat.ui.ChatUiState
import app.chat.ui.ChatUiStateWrapper
import app.chat.ui.CognitoError
import app.chat.ui.GenericError
import app.chat.ui.NotLoggedIn
import app.chat.ui.SilentError
import app.core.error.NoContentException
import app.core.util.invokeIf
import app.rx.Mapper
import social.SocialFeatureConfig
import app.social.error.SocialApiException
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.feature.app.chat.ui.model.ChatErrorType
import com.norrivia.social.feature.app.chat.ui.model.ChatState
import com.norrivia.social.feature.ui.comments.model.CommentsArgData

/**
 * All fields are read-only values that apply only reads, so each mapper maps one fixed snapshot of
 * the chat.
 */
class ChatUiMapper(
    val presenter: ChatPresenter,
    val messagesWrapper: MessagesWrapper,
    val feedItem: FeedItem?,
    val chatState: ChatState,
    val featureConfig: SocialFeatureConfig,
    val isCurrentUserModerator: Boolean,
    val isMessageTranslationEnabled: Boolean,
    val requestedTranslatedMessages: Set<String>,
    val extras: Map<String, Any>,
) : Mapper<List<Any>, ChatUiStateWrapper> {
    override fun apply(t: List<Any>): ChatUiStateWrapper {
        val chatMapper = presenter.chatMapper
        val argsData = presenter.argsData
        val highlightedCommentId = argsData.highlightedCommentId
        // Casts to the concrete FeatureConfigHolder to read the explore-communities flag; any
        // other holder type makes this cast throw ClassCastException.
        val featureFlagEnabled =
            (presenter.featureConfigHolder as FeatureConfigHolder).exploreCommunitiesFeature.isEnabled()
        val chatType = argsData.type

        val state = ChatInputData(
            messagesWrapper = messagesWrapper,
            sharedSources = t,
            feedItem = feedItem,
            state = chatState,
            featureConfig = featureConfig,
            highlightedCommentId = highlightedCommentId,
            chatType = chatType,
            isExploreCommunitiesFeatureFlagEnabled = featureFlagEnabled,
            isCurrentUserModerator = isCurrentUserModerator,
            isMessageTranslationEnabled = isMessageTranslationEnabled,
            requestedTranslatedMessages = requestedTranslatedMessages,
            extras = extras,
        )

        // Both builders read the same ChatInputData; only the items built next are searched for
        // the highlighted comment.
        val messages = chatMapper.buildMessages(state)
        val messageItems = chatMapper.buildMessageItems(state)
        // Matches item ids against the chat state's highlightedCommentId, not the args value
        // copied into ChatInputData; with no match, highlightedMessage is null.
        val highlightedMessage =
            messageItems.firstOrNull { it.id == state.state.highlightedCommentId }

        // The matched item's correlationId, not its text, becomes highlightedCommentText.
        val highlightedCommentText = highlightedMessage?.correlationId

        // DIRECT chats are never restricted, and a missing user or a missing restriction end date
        // gives false; otherwise the result of T_2.n3(date).b() decides.
        val isUserRestricted = chatType != CommentsArgData.Type.DIRECT &&
            messagesWrapper.user != null &&
            messagesWrapper
                .user
                ?.commentRestrictionEndDate
                ?.let { T_2.n3(it).b() }
                ?: false

        // The label is created eagerly and handed to invokeIf together with isUserRestricted.
        val commentRestriction = invokeIf(CommentRestrictionLabel(chatMapper), isUserRestricted)

        val postMessageWrapper = messagesWrapper.error
        val shareEntity = feedItem?.ticket
        // This flag comes from featureConfig and decides the pill below, while the holder flag
        // read earlier only goes into ChatInputData.
        val isExploreCommunitiesEnabled = featureConfig.featureFlags.isExploreCommunitiesEnabled
        val ugcFeedWrapperUserFriendStatus = feedItem?.friend?.state?.meToFriendState
        val ugcFeedWrapperUser = feedItem?.friend?.user

        // The first matching problem decides the error shown; none leaves the chat usable.
        val errorStateUi: ChatErrorState? = when {
            // API error types are mapped only when no user is loaded; for example
            // ERROR_MAINTENANCE gives SilentError without building an error state, and any
            // unlisted type becomes TECHNICAL_ERROR.
            messagesWrapper.user == null && postMessageWrapper is SocialApiException -> {
                when (postMessageWrapper.errorType) {
                    SocialErrorType.ERROR_VERIFICATION_REQUIRED -> CognitoError(
                        chatMapper.createErrorState(
                            ChatErrorType.COGNITO_ERROR,
                            null,
                        ),
                    )

                    SocialErrorType.ERROR_MAINTENANCE -> SilentError
                    SocialErrorType.ERROR_NOT_LOGGED_ID -> NotLoggedIn(
                        chatMapper.createErrorState(
                            ChatErrorType.USER_NOT_LOGGED_IN,
                            null,
                        ),
                    )

                    else -> GenericError(
                        chatMapper.createErrorState(
                            ChatErrorType.TECHNICAL_ERROR,
                            null,
                        ),
                    )
                }
            }

            // Any other failure except NoContentException, including a SocialApiException while a
            // user is loaded, becomes a technical error.
            postMessageWrapper != null && postMessageWrapper !is NoContentException -> {
                GenericError(
                    chatMapper.createErrorState(
                        ChatErrorType.TECHNICAL_ERROR,
                        null,
                    ),
                )
            }

            // A ticket with a blank shareId or not shared blocks the chat: the viewer's own ticket
            // shows TICKET_NOT_SHARED and anyone else's shows TICKET_PRIVATE.
            shareEntity != null && (shareEntity.shareId.isBlank() || !shareEntity.isShared()) -> {
                if (shareEntity.ownerId != messagesWrapper.user?.userId) {
                    GenericError(
                        chatMapper.createErrorState(
                            ChatErrorType.TICKET_PRIVATE,
                            null,
                        ),
                    )
                } else {
                    GenericError(
                        chatMapper.createErrorState(
                            ChatErrorType.TICKET_NOT_SHARED,
                            null,
                        ),
                    )
                }
            }

            // Null-safe comparison: with no ticket and a loaded user, null != userId is true, but
            // with neither ticket nor user it is false and this branch is skipped. It also needs a
            // private friend account and a viewer-to-friend state of NONE or REQUESTED. Only this
            // error passes feedItem to createErrorState.
            shareEntity?.ownerId != messagesWrapper.user?.userId &&
                ugcFeedWrapperUser != null && ugcFeedWrapperUser.privateAccount &&
                (
                    ugcFeedWrapperUserFriendStatus == SocialFriendState.NONE ||
                        ugcFeedWrapperUserFriendStatus == SocialFriendState.REQUESTED
                    ) -> {
                GenericError(
                    chatMapper.createErrorState(
                        ChatErrorType.PROFILE_PRIVATE,
                        feedItem,
                    ),
                )
            }
            else -> null
        }

        // The pill is offered only for EVENT and TICKET chats with the config flag on.
        return ChatUiStateWrapper(
            messages = messages,
            uiState = ChatUiState(
                highlightedCommentText = highlightedCommentText,
                commentRestriction = commentRestriction,
                feedItem = feedItem,
                errorStateUi = errorStateUi,
                exploreCommunities = invokeIf(
                    CommunitiesPill(chatMapper),
                    isExploreCommunitiesEnabled && chatType in listOf(
                        CommentsArgData.Type.EVENT,
                        CommentsArgData.Type.TICKET,
                    ),
                ),
            ),
        )
    }
}
