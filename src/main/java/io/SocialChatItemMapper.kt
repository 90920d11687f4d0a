/*
 * Turns chat input data into list-ready UI models for a comment or chat screen. mapToChatWrapper
 * runs buildMessageItems over the wrapper's messages, making one ChatMessageItem per message with
 * its text, timestamp, likes, quoted reply, attached ticket and action menu, plus paging flags and
 * a last-seen marker. buildAdapterItems then flattens that state into adapter rows, with a loading
 * or spacer row at each end. mapEmptyState and createErrorState build the empty and error screens
 * from localized keys. The styled placeholder texts for profane and deleted comments are built
 * once in init and shared by every mapped message.
 */
package io

import mapper.BaseMapper
import localization.LocalizationManager
import social.feed.SocialUserMapper
import app.chat.ui.ChatInputData
import app.chat.ui.ChatMessageItem
import app.chat.ui.ChatMessagesUiState
import app.chat.ui.CommentActionItem
import app.chat.ui.CommentLikesState
import app.chat.ui.LastSeenItem
import app.chat.ui.LinkPreviewItem
import app.async.CommonUtils
import app.ticket.mapping.TicketMapper
import app.social.ticket.TicketViewModelMapper
import resources.ResourceProvider
import emptystate.EmptyStateModel
import uimodel.EmptyStateUiModel
import sorting.MessageDeduplicator
import belritor.FeedItem
import ticketitem.TicketInput
import adapter.createItemWithPayload
import extensions.orFalse
import extensions.orZero
import functions.invokeIf
import text.spans.SpannablePart
import textutils.applySpanParts
import textutils.forEachWord
import chatdata.MessagesWrapper
import chatdata.TranslationInProgress
import chatdata.TranslationState
import chatdata.Translated
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.AttrRes
import androidx.camera.core.e_2
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessageStatus
import com.norrivia.social.data.data.friends.model.SocialFriendState
import com.norrivia.social.feature.app.chat.ui.adapter.ChatAdapter
import com.norrivia.social.feature.app.chat.ui.model.ChatErrorType
import com.norrivia.social.feature.app.chat.ui.model.ChatState
import com.norrivia.social.feature.ui.comments.model.CommentsArgData.Type
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Holds no per-chat state: every call recomputes its output from the given input, and only the
 * placeholder texts and the lazy banner label persist between calls.
 */
class SocialChatItemMapper(
    private val socialTicketViewModelMapper: TicketViewModelMapper,
    private val userMapper: SocialUserMapper,
    private val resProvider: ResourceProvider,
    private val socialTicketMapper: TicketMapper,
    localizationManager: LocalizationManager,
) : BaseMapper<ChatInputData, ChatMessagesUiState>(localizationManager) {
    /**
     * Passed to sortedWith, so it orders the messages; uniqueness of the messages themselves comes
     * from the wrapper's map keys.
     */
    private val messageDeduplicator = MessageDeduplicator()
    /**
     * Shown in place of a profane message's text until the user reveals it.
     */
    private val profaneCommentText: SpannedString
    /**
     * Shown when a deleted message is still pending.
     */
    private val deleteFailedText: SpannedString
    /**
     * Shown for deleted messages that are not pending.
     */
    private val deletedCommentText: SpannedString
    /**
     * Resolved only the first time a message points at a ticket that is missing from the wrapper,
     * and reused after that.
     */
    private val lazyBannerText = lazy { localizedString("label_social_deleted_ticket") }

    init {
        // One colour span is set on all three placeholder texts, so they share a single foreground
        // colour.
        val part = ForegroundColorSpan(resProvider.getColor(2130970928))

        // The span runs from the builder's start to its end after the append, so it colours the
        // whole label; the SpannedString freezes the text with the strings localized at
        // construction.
        with(SpannableStringBuilder()) {
            val startIndex = length
            val label = localized("label_profane_comment_message")
            append(label)
            setSpan(part, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            profaneCommentText = SpannedString(this)
        }

        with(SpannableStringBuilder()) {
            val startIndex = length
            val label = localized("label_social_comment_delete_failed")
            append(label)
            setSpan(part, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            deleteFailedText = SpannedString(this)
        }

        with(SpannableStringBuilder()) {
            val startIndex = length
            append(localized("label_social_comment_deleted"))
            setSpan(part, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            deletedCommentText = SpannedString(this)
        }
    }

    /**
     * An empty or null message list gives no rows at all, so no loading or spacer rows appear
     * without messages.
     */
    override fun buildAdapterItems(viewModelWrapper: ChatMessagesUiState): List<Any> {
        val items = ArrayList<Any>()

        viewModelWrapper.messages?.let { messages ->
            if (messages.isNotEmpty() && viewModelWrapper.hasPreviousPage) {
                // Keying the top loader by the first message's correlation id gives it a new
                // identity whenever older messages are prepended.
                val correlationId = messages.firstOrNull()?.correlationId
                items += ChatAdapter.ViewType.LOADING.createItemWithPayload(customKey = "loading_top_$correlationId")
            } else if (messages.isNotEmpty()) {
                items += CommonAdapterItemType.SPACE_16.createItemWithPayload(customKey = "space_top")
            }

            // Each message row is keyed by its correlation id, so a row keeps its identity while
            // its server id is still unset.
            messages.forEachIndexed { index, comment ->
                items += ChatAdapter.ViewType.MESSAGE.createItemWithPayload(
                    payload = comment,
                    customKey = comment.correlationId,
                )

                // The last-seen divider goes directly after the matching message, but never after
                // the final one, where it would mark nothing.
                if (index != messages.lastIndex && viewModelWrapper.lastSeenUiState?.messageId == comment.messageId) {
                    items += ChatAdapter.ViewType.LAST_SEEN.createItemWithPayload(
                        payload = viewModelWrapper.lastSeenUiState,
                        customKey = "last_seen_${comment.correlationId}",
                    )
                }
            }

            // The bottom row is a loader keyed by the last message when another page follows, and
            // otherwise a small spacer.
            if (messages.isNotEmpty() && viewModelWrapper.hasNextPage) {
                val correlationId = messages.lastOrNull()?.correlationId
                items += ChatAdapter.ViewType.LOADING.createItemWithPayload(customKey = "loading_bottom_$correlationId")
            } else if (messages.isNotEmpty()) {
                items += CommonAdapterItemType.SPACE_2.createItemWithPayload(customKey = "bottom_space")
            }
        }

        return items
    }

    /**
     * A null input gives both a null title and a null description, with only the image set.
     */
    override fun mapEmptyState(input: ChatInputData?): EmptyStateUiModel {
        val title = input?.let { data ->
            val flags = data.socialFeatureConfig.featureFlags
            // For MATCH and TICKET a non-blank key from the feature flags overrides the default
            // title key; any other target type always uses the generic empty-state key.
            val key = when (data.targetType) {
                Type.MATCH -> if (!flags.matchEmptyTitle.isNullOrBlank()) {
                    flags.matchEmptyTitle!!
                } else {
                    "label_social_empty_chat_title"
                }
                Type.TICKET -> if (!flags.ticketEmptyTitle.isNullOrBlank()) {
                    flags.ticketEmptyTitle!!
                } else {
                    "label_social_empty_chat_title"
                }
                else -> "social.chat.empty_state"
            }
            localized(key)
        }

        // Unlike the title, other target types get no description, because the key is null and
        // localized is then skipped.
        val description = input?.let { data ->
            val flags = data.socialFeatureConfig.featureFlags
            val key = when (data.targetType) {
                Type.MATCH -> if (!flags.matchEmptyDescription.isNullOrBlank()) {
                    flags.matchEmptyDescription!!
                } else {
                    "label_social_empty_chat_description_match"
                }
                Type.TICKET -> if (!flags.ticketEmptyDescription.isNullOrBlank()) {
                    flags.ticketEmptyDescription!!
                } else {
                    "label_social_empty_chat_description_ticket"
                }
                else -> null
            }
            key?.let { localized(it) }
        }

        return EmptyStateModel(
            drawableRes = 2130969766,
            titleRes = title,
            descriptionRes = description,
        )
    }

    /**
     * The last-seen marker exists only when the wrapper has a last-seen id, and it carries that id
     * for buildAdapterItems to match against.
     */
    override fun mapToChatWrapper(input: ChatInputData): ChatMessagesUiState {
        val messages = buildMessageItems(input)
        val wrapper = input.messagesWrapper
        return ChatMessagesUiState(
            messages = messages,
            lastSeenUiState = wrapper.lastSeenId?.let { LastSeenItem(it, localized("label_social_comment_last_seen")) },
            hasPreviousPage = wrapper.hasPreviousPage(),
            hasNextPage = wrapper.hasNextPage(),
        )
    }

    /**
     * Every error type maps to a fixed image and localized keys; a type not listed gives a default
     * EmptyStateModel.
     */
    fun createErrorState(errorType: ChatErrorType, myTicket: FeedItem?): EmptyStateModel {
        return when (errorType) {
            ChatErrorType.TECHNICAL_ERROR -> EmptyStateModel(
                drawableRes = 2130969861,
                descriptionRes = localized("empty_screen_tech_issue"),
            )

            ChatErrorType.GUEST_MODE -> EmptyStateModel(
                titleRes = localized("label_social_empty_guest_title"),
                descriptionRes = localized("label_social_empty_guest_description"),
                buttonTitle = localized("label_social_onboarding_invite_login"),
            )

            ChatErrorType.TICKET_UNAVAILABLE -> EmptyStateModel(
                drawableRes = 2130970057,
                descriptionRes = localized("label_social_comment_empty_not_published"),
            )

            ChatErrorType.TICKET_SHARE -> EmptyStateModel(
                drawableRes = 2130970057,
                descriptionRes = localized("label_social_share_ticket_description"),
            )

            ChatErrorType.TICKET_ERROR -> {
                // Both values are null when myTicket or its owner is null.
                val socialState = myTicket?.owner?.state?.meToFriendState
                val ticketOwner = myTicket?.owner?.user
                // Only the NONE friend state gets the private-ticket text; any other state, null
                // included, gets the waiting text with the owner's username, which may itself be
                // null.
                val description = when (socialState) {
                    SocialFriendState.NONE -> localized("label_social_ticket_private_empty")
                    else -> localizedWithArgs("label_social_ticket_waiting_follow_request", ticketOwner?.username)
                }
                EmptyStateModel(
                    drawableRes = 2130969972,
                    descriptionRes = description,
                )
            }

            ChatErrorType.ERROR_LOADING_FRIENDS -> EmptyStateModel(
                drawableRes = 2130969986,
                descriptionRes = localized("label_social_friends_empty_error_description"),
                buttonTitle = localized("label_social_friends_empty_action_retry"),
            )

            else -> EmptyStateModel()
        }
    }

    /**
     * Builds the items in the comparator's order; each item looks at its neighbours, so the order
     * decides the avatar and time grouping.
     */
    private fun buildMessageItems(data: ChatInputData): ArrayList<ChatMessageItem> {
        val wrapper = data.messagesWrapper
        // Only the map's values are sorted, so two entries with different keys both stay even if
        // the comparator ranks them equal.
        val distinctMessages = wrapper.messagesById.values.sortedWith(messageDeduplicator)
        val chatMessages = ArrayList<ChatMessageItem>(distinctMessages.size)
        val ourLastMsgId = wrapper.lastSeenId

        distinctMessages.forEachIndexed { index, message ->
            val correlationId = message.correlationId
            // A message is pending when any pending entry shares its correlation id; a null
            // pending list means nothing is pending.
            val isPendingComment = wrapper.pendingMessages?.any { it.ref.correlationId == correlationId } ?: false
            val prevMessage = distinctMessages.getOrNull(index - 1)
            val nextMessage = distinctMessages.getOrNull(index + 1)
            val userDisplay = wrapper.usersById[message.userId]
            // A message without a server id never counts as ours, even when its user id matches.
            val isOurMessage = !message.chatMessageId.isNullOrBlank() && message.userId == wrapper.currentUser?.userId
            val isDeleted = message.status == ChatMessageStatus.CHATMESSAGESTATUS_USER_DELETED
            val commentRestrictionEndDate = wrapper.currentUser?.commentRestrictionEndDate
            // True only with a current user, a non-DIRECT target and a restriction end date that
            // lies after now; since every action below requires it to be false, a true value
            // disables the whole menu.
            val isAllowedToCreate =
                wrapper.currentUser != null && data.targetType != Type.DIRECT && commentRestrictionEndDate != null &&
                    T_2.n3(commentRestrictionEndDate).isAfterNow
            val isDirectChat = data.targetType == Type.DIRECT

            // Seven actions in a fixed order; each enabled flag combines the pending, ownership,
            // deleted, profane and chat-type checks, and all of them stay in the list even when
            // disabled.
            val contextMenuItems = listOf(
                createActionItem(
                    2131363638,
                    "label_social_comment_action_report",
                    !isAllowedToCreate && !isPendingComment && message.isForeignMessage(wrapper) && !isDeleted && !isDirectChat,
                    2130970918,
                ),
                createActionItem(
                    2131363637,
                    "label_social_comment_action_reply",
                    !isAllowedToCreate && !isPendingComment && message.chatMessageId.isNotNullAndNotEmpty() &&
                        message.status != ChatMessageStatus.CHATMESSAGESTATUS_PROFANE && !isDeleted,
                ),
                createActionItem(
                    2131363636,
                    "label_social_comment_action_edit",
                    !isAllowedToCreate && !isPendingComment && isOurMessage && !isDeleted,
                ),
                createActionItem(
                    2131363635,
                    "label_social_comment_action_delete",
                    !isAllowedToCreate && !isPendingComment && isOurMessage && !isDeleted,
                    2130970918,
                ),
                createActionItem(
                    2131363640,
                    "label_social_comment_action_undo",
                    !isAllowedToCreate && isPendingComment,
                ),
                createActionItem(
                    2131363639,
                    "label_social_comment_action_retry",
                    !isAllowedToCreate && isPendingComment,
                ),
                createActionItem(
                    2131363634,
                    "social.communities.action.ban",
                    !isAllowedToCreate &&
                        message.isForeignMessage(wrapper) && data.isCurrentUserModerator && !isDeleted && !isDirectChat,
                    2130970918,
                ),
            )

            // Decides the background colour and the posting label; it stays false for any message
            // that has a server id.
            val isRecentlyCreated = message.isRecentlyCreated()
            val isProfaneComment = message.status == ChatMessageStatus.CHATMESSAGESTATUS_PROFANE
            val isProfaneShown = data.state.showingProfanedCorrelationIds.contains(message.correlationId)

            // Translation starts only when this message was requested and the feature is enabled.
            val isTranslationRequested = data.requestedTranslatedMessages.contains(message.chatMessageId)
            val shouldTranslate = isTranslationRequested && data.isMessageTranslationEnabled
            val translationState: TranslationState? = shouldTranslate.invokeIf { data.getMessageTranslation(message) }
            // The label toggles on the translation state: translated offers the original, in
            // progress shows progress, and no state offers to translate again.
            val translatedKey: String = if (isTranslationRequested) {
                when (translationState) {
                    is Translated -> "social.analysis.details.view_original"
                    TranslationInProgress -> "social.analysis.details.translation_in_progress"
                    null -> "social.analysis.details.translate"
                }
            } else {
                "social.analysis.details.translate"
            }

            // Deleted wins over profanity: a deleted message always gets a placeholder, and a
            // profane one shows its text only once its correlation id has been revealed.
            val translatedContent: CharSequence? = when {
                // A deleted message that is still pending gets the delete-failed text; otherwise
                // it gets the deleted text.
                isDeleted -> if (isPendingComment) deleteFailedText else deletedCommentText
                !isProfaneComment || data.state.showingProfanedCorrelationIds.contains(message.correlationId) -> {
                    (translationState as? Translated)?.text ?: message.text
                }
                else -> profaneCommentText
            }

            // Link placeholders in the chosen content are replaced with the message's links.
            val messageText = buildMessageText(translatedContent, message.link)

            // A message with blank text and an attached ticket gets the attached-ticket label
            // instead of empty content.
            val finalText = when {
                message.text.isNullOrBlank() && message.attachedTicketId != null -> localized("label_social_comment_attach_ticket_reply")
                else -> messageText
            }

            // Liked and override state are looked up by server id, so a message without one
            // matches only if the sets hold null.
            val isLikedByUser = wrapper.likedIds.contains(message.chatMessageId)
            // A pending local like adds 1 and a pending unlike subtracts 1; for example 4 server
            // likes with an override of false gives 3.
            val likesCountLocal = when (val batchedLikeAction = wrapper.likeOverrides[message.chatMessageId]) {
                null -> 0
                true -> 1
                else -> -1
            }
            // Counts of zero or less show no number, because takeIf drops them.
            val likesCount = message.numberOfLikes + likesCountLocal

            val bubbleState = CommentLikesState(
                likesCount.takeIf { it > 0 }?.toString(),
                isLikedByUser,
                !isDirectChat,
            )

            chatMessages += ChatMessageItem(
                messageId = message.chatMessageId,
                correlationId = correlationId,
                user = userDisplay?.let { userMapper.toUiState(it, null) },
                messageContent = translatedContent,
                fullContent = messageText,
                isContentExpanded = data.state.expandedCommentsCorrelationIds.contains(message.correlationId),
                expandedContentButtonTitle = localized("label_social_comment_more"),
                backgroundColor = when {
                    // Pending takes priority over every other colour.
                    isPendingComment -> 2130970847
                    // Since && binds tighter than ||, this reads as deleted, or profane and still
                    // hidden, or recently created.
                    isDeleted || isProfaneComment && !isProfaneShown || isRecentlyCreated -> 2130970842
                    else -> 2130970839
                }.let { resProvider.getColor(it) },
                content = finalText,
                nestingLevel = message.page?.toIntOrNull() ?: -1,
                createdAt = when {
                    // Pending, deleted and hidden profane messages show no time.
                    isPendingComment -> ""
                    isDeleted || isProfaneComment && !isProfaneShown -> ""
                    message.isRecentlyCreated() -> localized("label_social_comment_posting")
                    // An edited message shows the edited label followed by its formatted update
                    // time.
                    !message.history.isNullOrEmpty() -> {
                        val commentDate = message.updatedAt?.let { e_2.Q0(it) }
                        "${localized("label_social_comment_edited")} ${commentDate?.let { T_2.K2(it, localizationManager) }}"
                    }
                    else -> {
                        // Relative age from creation to now; a missing creation time gives an
                        // empty string.
                        message.createdAt?.let { createdAt ->
                            val updatedAt = DateTime()
                            val createdAgo = Duration(T_2.n3(createdAt), updatedAt)

                            // Whole minutes, rounded down: 90 seconds gives 1, so the result is
                            // "1" followed by the minute suffix.
                            val diffInMinutes = createdAgo.millis / 60000
                            val diffInHours = createdAgo.standardHours
                            val diffInDays = createdAgo.standardDays
                            when {
                                // Also catches creation times in the future, whose negative
                                // duration gives a count of zero or below.
                                diffInMinutes <= 0 -> localized("label_social_comment_just_now")
                                diffInHours <= 0 -> {
                                    val postfix = localized("label_minutes_short")
                                    "${diffInMinutes} $postfix"
                                }
                                diffInDays <= 0 -> {
                                    val postfix = localized("label_hours_short")
                                    "$diffInHours $postfix"
                                }
                                // Up to 30 days is shown in days; for example 5 hours gives 300
                                // minutes, 5 hours and 0 days, which reads "5" with the hour
                                // suffix.
                                diffInDays <= 30 -> {
                                    val postfix = localized("label_days_short")
                                    "$diffInDays $postfix"
                                }
                                else -> {
                                    // Months are days divided by 30, rounded down, so 45 days
                                    // shows 1 and 75 days shows 2.
                                    val postfix = localized("label_month_short")
                                    "${diffInDays / 30} $postfix"
                                }
                            }
                        } ?: ""
                    }
                },
                quotedMessage = message.reply.takeIf { reply ->
                    reply != null && message.isVisibleMessage(data.state) && reply.chatMessageId.isNotNullAndNotEmpty()
                }?.let { reply ->
                    val quotedMessageUser = wrapper.usersById[reply.userId]?.let { userMapper.toUiState(it, null) }
                    // The quote is shown only when the message itself is visible and the reply has
                    // a server id.
                    val quotedMessageContent = when {
                        reply.text.isNullOrBlank() && !reply.attachedTicketId.isNullOrBlank() -> localized("label_social_comment_attach_ticket_reply")
                        else -> buildMessageText(reply.text, reply.link)
                    }
                    // The quoted item reuses the parent message's like state and carries only its
                    // id, user, text and nesting level.
                    ChatMessageItem(
                        messageId = reply.chatMessageId,
                        correlationId = reply.correlationId,
                        user = quotedMessageUser,
                        messageContent = quotedMessageContent,
                        nestingLevel = reply.page?.toIntOrNull() ?: -1,
                        likesState = bubbleState,
                    )
                },
                targetReference = message.link,
                attachedTicketId = message.attachedTicketId.takeIf { message.isVisibleMessage(data.state) },
                cardContent = message.attachedTicketId.let { ticketId ->
                    !ticketId.isNullOrBlank() && wrapper.ticketsById[ticketId] == null
                }.invokeIf { lazyBannerText.value },
                ticketItem = wrapper.ticketsById[message.attachedTicketId ?: ""]?.let { myTicket ->
                    val eventList = myTicket.ticket
                    val ticketId = eventList.id
                    // Lookups fall back to the empty key when no ticket is attached, and a found
                    // ticket is still dropped when its id is blank or the message is hidden.
                    if (ticketId.isNullOrBlank() || message.attachedTicketId == null || !message.isVisibleMessage(data.state)) {
                        null
                    } else {
                        // Combines the ticket with the input's event list before turning it into a
                        // ticket card.
                        val cardItem = socialTicketMapper.withSelectionEvents(
                            ticket = eventList,
                            selections = data.eventList,
                        )
                        socialTicketViewModelMapper.toTicketItem(
                            TicketInput(
                                ticket = cardItem,
                                decimalOdds = data.socialFeatureConfig.oddsDecimalFormat,
                                showDate = true,
                                isDarkTheme = data.isDarkTheme,
                                isPinned = myTicket.isPinned.orFalse(),
                                count = myTicket.count.orZero(),
                            ),
                        )
                    }
                },
                isRecentlyCreated = isRecentlyCreated,
                isDeleted = isDeleted,
                isProfane = isProfaneComment,
                isProfaneContentExpanded = isProfaneShown,
                isPending = isPendingComment,
                showAvatar = when {
                    // An avatar starts each run of messages from the same user, and also appears
                    // right after the last-seen message.
                    prevMessage == null -> true
                    prevMessage.userId != message.userId -> true
                    prevMessage.chatMessageId == ourLastMsgId -> true
                    else -> false
                },
                showTime = when {
                    // The time closes each run of messages from the same user, and is also shown
                    // on the last-seen message.
                    nextMessage == null -> true
                    nextMessage.userId != message.userId -> true
                    message.chatMessageId == ourLastMsgId -> true
                    else -> false
                },
                isActionsMenuEnabled = contextMenuItems.any { it.enabled },
                actionItems = contextMenuItems,
                linkPreview = message.takeIf { it.isVisibleMessage(data.state) }
                    ?.linkMeta
                    ?.firstOrNull { it.title != null || it.description != null }
                    ?.let { linkMeta ->
                        LinkPreviewItem(
                            link = linkMeta.link,
                            siteName = linkMeta.siteName,
                            title = linkMeta.title,
                            description = linkMeta.description,
                            imageUrl = linkMeta.s3ImageUrl,
                        )
                    },
                likesState = bubbleState,
                editedAt = localized("label_social_comment_editing"),
                userClickEventName = "conversationUserProfile",
                messageLongClickEventName = "conversationMessage",
                isTranslationAvailable = data.isMessageTranslationEnabled,
                translatedKey = localizedString(translatedKey),
            )
        }

        return chatMessages
    }

    /**
     * Adds the colour span only when textColor is given; other actions keep the default text
     * colour.
     */
    private fun createActionItem(id: Int, key: String, enabled: Boolean, @AttrRes textColor: Int? = null): CommentActionItem {
        return CommentActionItem(
            actionId = id,
            actionText = localized(key).let { text ->
                val actionText = SpannableStringBuilder(text)
                // The attribute is resolved into a colour through the resource provider.
                if (textColor != null) {
                    actionText.applySpanParts(SpannablePart(text, textColor = resProvider.getColor(textColor)))
                }
                actionText
            },
            enabled = enabled,
        )
    }

    /**
     * Blank strings count as empty here, so whitespace-only ids fail the check.
     */
    private fun String.isNotNullAndNotEmpty(): Boolean {
        return !isNullOrBlank()
    }

    companion object {
        /**
         * Active messages are always visible; profane ones only after their correlation id has
         * been added to the revealed set.
         */
        fun ChatMessage.isVisibleMessage(state: ChatState): Boolean {
            return status == ChatMessageStatus.CHATMESSAGESTATUS_ACTIVE || status == ChatMessageStatus.CHATMESSAGESTATUS_PROFANE &&
                state.showingProfanedCorrelationIds.contains(correlationId)
        }

        /**
         * Placeholder words take the next link in order, and other words are re-joined with single
         * spaces, then the result is trimmed.
         */
        private fun buildMessageText(messageText: CharSequence?, links: List<String>?): String {
            val linkIdx = Ref.IntRef()
            return buildString {
                // With text "open" plus a placeholder word and links ["L1"], the result is "open
                // L1"; null text gives an empty string.
                messageText?.forEachWord { word ->
                    if (word.contains(CommonUtils.HYPERLINK_IDENTIFIER)) {
                        // A placeholder with no link left at that index gives nothing, while the
                        // index still advances.
                        append(links?.getOrNull(linkIdx.element) ?: "")
                        linkIdx.element++
                    } else {
                        append("$word ")
                    }
                }
            }.trim()
        }

        /**
         * A message without a server id is never foreign, so report and ban stay off for unsent
         * messages.
         */
        private fun ChatMessage.isForeignMessage(messagesWrapper: MessagesWrapper): Boolean {
            return !chatMessageId.isNullOrBlank() && this.userId != messagesWrapper.currentUser?.userId
        }

        // True for a message without a server id whose creation lies more than two seconds back
        private fun ChatMessage.isRecentlyCreated(): Boolean {
            return chatMessageId.isNullOrBlank() && createdAt?.let { T_2.n3(it).plusMillis(2000).isBeforeNow } == true
        }
    }
}
