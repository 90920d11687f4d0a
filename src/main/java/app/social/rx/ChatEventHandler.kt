/*
 * Applies chat stream results to the owner's chat state and builds the request streams for later
 * subscription steps, with the constructor's mode choosing the branch. As a Consumer, `accept`
 * takes message pages, last-seen markers, likes, attached tickets, user changes and finished post
 * actions, writes them into `owner.chatData` or the owner's subjects, and usually republishes
 * state. As a Function, `apply` turns a value, mostly a `ChatUser`, into the next REST,
 * completable or SSE stream. Branches chain new instances with other modes. For example, mode 1 in
 * `handleMessages` starts a chain whose success goes to mode 6.
 */
package app.social.rx

import app.bonus.ui2.AppUtils
import app.config2.ProfileFeatureStore
import app.session.PageFunction
import chatmodel.AdditionalDetailsUiModel
import com.norrivia.offer.data.remote.sse.OfferSseFunction
import com.norrivia.social.data.ChatMessageSeen
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.ChatUser
import com.norrivia.social.data.UserCommentLikes
import com.norrivia.social.data.data.comments.model.SocialCommentPostActionType
import com.norrivia.social.data.rest.social.model.SocialChatMessageLastSeenBody
import consumers.LoggingConsumer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.H_2
import logging.Logger
import rest.social.ChatLastSeenRequest
import rest.social.ChatRestRequest
import social.user.SocialUserWrapper
import belritor.FeedItem

/**
 * The same mode number means different things in `accept` and `apply`, so a new branch must be
 * checked against both `when` blocks and every place an instance is constructed.
 */
internal class ChatEventHandler(
    private val owner: ChatViewModel,
    private val mode: Int,
) : Consumer<Any>, Function<Any, Any> {
    /**
     * Reached only from `accept`, for modes 1, 2, 5, 7, 9 and 13, so the `else` branch below runs
     * only for mode 13.
     */
    private fun handleMessages(event: ChatMessages) {
        when (mode) {
            1 -> {
                // A null or non-numeric page falls back to 0. For example, "3" gives 3 and "abc"
                // gives 0.
                val currentPage = event.currentPage?.toIntOrNull() ?: 0
                val disposable = H_2((owner.socialDataConfigProvider as ProfileFeatureStore).observeVersion())
                    .flatMap(PageFunction(currentPage, 2, owner))
                    .doOnSuccess(ChatEventHandler(owner, 6))
                    .doOnError(LoggingConsumer(Logger, 29))
                    .o(owner.schedulers().backgroundScheduler)
                    .subscribe()
                // The subscription is kept in the owner's disposables rather than dropped.
                AppUtils.addDisposable(owner.disposables, disposable)
            }

            2 -> owner.loadAttachedTickets(event.chatMessages)
            // Modes 5 and 7 merge the batch at the owner's current page, not at the page carried
            // by the event.
            5, 7 -> owner.mergeMessages(event, owner.chatData.currentPage)
            9 -> owner.appendHistory(event)
            else -> {
                // Only the first message's id is logged; for an empty batch this logs null.
                Logger.log("SSE comments received: ${event.chatMessages.firstOrNull()?.chatMessageId}")
                // Every id received here is dropped from the pending set, so those messages are no
                // longer tracked as waiting.
                event.chatMessages.forEach { message ->
                    owner.chatData.pendingMessageIds.remove(message.chatMessageId)
                }

                // Messages whose attached ticket is already in `attachedTickets` are skipped, so a
                // ticket is not requested twice.
                val messages = event.chatMessages.filter {
                    val attachedTicketId = it.attachedTicketId.orEmpty()
                    !owner.chatData.attachedTickets.containsKey(attachedTicketId)
                }

                owner.loadAttachedTickets(messages)
                // Messages go into the live list only while `lastPage` is null. Mode 11 sets it to
                // `Int.MIN_VALUE`, not null, so after a user switch only ticket loading and
                // pending clean-up happen until it is null again.
                if (owner.chatData.lastPage == null) {
                    owner.chatData.addUsers(event.users)
                    owner.chatData.addMessages(event.chatMessages)
                    owner.updateLatestMessage()
                    owner.publishState()
                }
            }
        }
    }

    override fun accept(event: Any) {
        when (mode) {
            0 -> {
                (event as Number).toLong()
                owner.publishState()
            }

            1, 2, 5, 7, 9, 13 -> handleMessages(event as ChatMessages)
            3 -> {
                val lastSeen = event as ChatMessageSeen
                Logger.log("Last seen fetched: ${lastSeen.chatMessageId}")
                // Loads comments at the seen page, anchored at the seen message.
                owner.loadComments(lastSeen.page, lastSeen.chatMessageId)
            }

            // The failure value is ignored and comments load from the start, with no page or
            // anchor.
            4 -> owner.loadComments(null, null)
            6 -> {
                val event2 = event as UserCommentLikes
                owner.chatData.likedCommentIds.addAll(event2.commentIds)
                // The whole accumulated set is re-emitted, not just the new ids.
                owner.dataSubject.onNext(owner.chatData.likedCommentIds)
            }

            8 -> {
                val event2 = event as FeedItem
                // A ticket is keyed by its id, so a repeat replaces the earlier item.
                owner.chatData.attachedTickets[event2.ticket.id] = event2
                owner.publishState()
            }

            10 -> {
                event as Disposable
                // Only logs the latest message id, which is null when no message is known.
                val id = owner.latestMessage?.chatMessageId

                Logger.log("Last seen posting: $id")
            }

            11 -> {
                val wrapper = event as SocialUserWrapper
                // Any change of user id, including to or from null, wipes the per-user data.
                // `firstPage` and `lastPage` start at the extremes of Int, so any real page number
                // is below the first and above the last.
                if (owner.chatData.currentUser?.userId != wrapper.user?.userId) {
                    owner.chatData.comments.clear()
                    owner.chatData.pendingMessages.clear()
                    owner.chatData.likedCommentIds.clear()
                    owner.chatData.pendingMessageIds.clear()
                    owner.chatData.currentPage = null
                    owner.chatData.firstPage = Int.MAX_VALUE
                    owner.chatData.lastPage = Int.MIN_VALUE
                    owner.latestMessage = null
                    owner.dataSubject.onNext(owner.chatData.likedCommentIds)
                }

                // Set after the comparison, so the check above sees the previous user.
                owner.chatData.currentUser = wrapper.user
            }

            12 -> {
                // Unchecked cast. State is republished only when the owner reports changed data.
                owner.chatData.loadedItems = event as ArrayList<Any>
                if (owner.dataChanged) {
                    owner.publishState()
                }
            }

            else -> {
                val action = event as AdditionalDetailsUiModel
                // The finished action leaves the posted list, and the list is re-emitted before
                // the outcome is applied.
                val updated = owner.postActionManager.postedActions
                updated.remove(action)
                owner.postActionManager.postedActionsSubject.onNext(updated)

                val comment = action.comment
                val referenceId = comment.messageId
                when (action.type) {
                    SocialCommentPostActionType.REPLY,
                    SocialCommentPostActionType.CREATE,
                        -> {
                        // The pending copy is keyed by client id and is dropped once the post
                        // completes.
                        owner.chatData.pendingMessages.remove(comment.clientId)
                        owner.publishState()
                    }

                    SocialCommentPostActionType.SHARE_TICKET -> {
                        // Finds the pending message that the action refers to by message id, then
                        // rebuilds it from its newest history entry. For example, with times 100,
                        // 250 and none, the 250 entry is chosen.
                        val message = owner.chatData.pendingMessages.values
                            .firstOrNull { it.chatMessageId == referenceId }
                        // Latest history entry by update time; entries without a time count as 0
                        val latest = message?.history?.maxByOrNull { it.updatedAt?.epochSecond ?: 0L }
                        // If no pending message matches, or it has no history, nothing changes.
                        if (message != null && latest != null) {
                            val editedMessage = message.copy(
                                text = latest.text,
                                history = message.history.orEmpty() + latest,
                                updatedAt = latest.updatedAt,
                                attachedTicketId = latest.attachedTicketId,
                                link = latest.link
                            )
                            owner.updateMessage(editedMessage)
                        }
                    }

                    // The referenced message is reactivated by id.
                    SocialCommentPostActionType.DELETE -> owner.reactivateMessage(referenceId)
                    else -> Logger.log("Received action type ${action.type}")
                }
            }
        }
    }

    /**
     * Builds the next stream for a flatMap step. Each branch casts the value and throws on an
     * unexpected type.
     */
    override fun apply(value: Any): Any {
        when (mode) {
            0 -> {
                value as Unit

                // Mode 0 requires Unit and opens the offer SSE stream for the owner's event id.
                return owner.apiManager.restApi()
                    .flatMap(OfferSseFunction(owner.eventId, 17))
            }

            1 -> {
                val user = value as ChatUser

                return owner.apiManager.restApi()
                    .flatMap(ChatRestRequest(owner.commentType, user.chatId, 2))
            }

            2 -> {
                val user = value as ChatUser
                // The last-seen body uses the owner's latest message; if there is none, its id and
                // page are sent as null.
                val lastSeen = owner.latestMessage
                val body = SocialChatMessageLastSeenBody(
                    user.chatId,
                    lastSeen?.chatMessageId,
                    lastSeen?.page
                )

                return owner.apiManager.restApi()
                    .flatMapCompletable(ChatLastSeenRequest(owner.commentType, body, 1))
            }

            else -> {
                val user = value as ChatUser
                // Every other mode streams live chat messages for the user's chat id.
                return owner.sseManager.observeChatMessages(owner.commentType, user.chatId)
            }
        }
    }
}
