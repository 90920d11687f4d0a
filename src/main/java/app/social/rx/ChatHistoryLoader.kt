/*
 * Starts comment loading once the social user is resolved, and otherwise fetches one history page.
 * In mode 0, the wrapper's error is stored. With a user and no page, it fetches the last-seen
 * position and hands the outcome to `ChatEventHandler` mode 3, or mode 4 on failure. With a page,
 * it loads comments there. Without a user, it only publishes state. Mode 0 then returns
 * `observeState()` in every case, so the chain continues with the owner's state.
 */
package app.social.rx

import app.bonus.ui2.AppUtils
import com.norrivia.social.data.ChatMessageSeen
import com.norrivia.social.data.ChatUser
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.H_2
import rest.social.ChatPageRequest
import rest.social.ChatRestRequest
import social.user.SocialUserWrapper

internal class ChatHistoryLoader(
    private val owner: ChatViewModel,
    private val page: String?,
    private val mode: Int,
) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        when (mode) {
            0 -> {
                val wrapper = value as SocialUserWrapper
                // The error is stored before branching, so even the no-user path publishes it.
                owner.chatData.error = wrapper.error

                if (wrapper.user != null) {
                    if (page == null) {
                        @Suppress("UNCHECKED_CAST")
                        val lastSeen = when (owner.commentType) {
                            SocialCommentType.EVENT_COMMENT,
                            SocialCommentType.ODDS_COMMENT,
                            SocialCommentType.DEPOSIT_CHAT,
                                -> owner.apiManager.restApi()
                                .flatMap(ChatRestRequest(owner.commentType, owner.eventId, 1))
                            // This type resolves the chat user first, then requests through
                            // `ChatEventHandler` mode 1 as a Function.
                            SocialCommentType.EVENT_EVENT_COMMENT -> H_2(owner.throttledEvents)
                                .flatMap(ChatEventHandler(owner, 1) as Function<Any, SingleSource<ChatMessageSeen>>)
                        }
                        AppUtils.addDisposable(
                            owner.disposables,
                            lastSeen
                                .doOnSuccess(ChatEventHandler(owner, 3))
                                .doOnError(ChatEventHandler(owner, 4))
                                .o(owner.schedulers().backgroundScheduler)
                                .subscribe(),
                        )
                    } else {
                        owner.loadComments(page, null)
                    }
                } else {
                    owner.publishState()
                }

                return owner.observeState()
            }

            else -> {
                val user = value as ChatUser
                return owner.apiManager.restApi().flatMap(
                    ChatPageRequest(
                        owner.commentType,
                        user.chatId,
                        page.orEmpty(),
                        1
                    )
                )
            }
        }
    }
}
