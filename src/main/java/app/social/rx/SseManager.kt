package app.social.rx

import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import rest.social.RestApiManager
import social.api.ChatPageRequest

/**
 * The live updates of the chats: the newest page of a thread's comments ([observeComments]) or of
 * a direct chat's messages ([observeChatMessages]), read again every [periodSeconds] seconds
 * from the social API. A failed read is skipped; the next tick reads again.
 */
class SseManager(
    val apiManager: RestApiManager,
    private val periodSeconds: Long = 5L,
) {

    /** The newest comments of the event, ticket or community thread [id]. */
    fun observeComments(type: SocialCommentType, id: String): Observable<ChatMessages> = poll(type, id, 0)

    /** The newest messages of the direct chat [chatId]. */
    fun observeChatMessages(type: SocialCommentType, chatId: String): Observable<ChatMessages> = poll(type, chatId, 1)

    private fun poll(type: SocialCommentType, id: String, mode: Int): Observable<ChatMessages> =
        Observable.interval(0L, periodSeconds, TimeUnit.SECONDS, Schedulers.io())
            .concatMapMaybe {
                apiManager.restApi()
                    .flatMap(ChatPageRequest(type, id, "", mode))
                    .toMaybe()
                    .onErrorComplete()
            }
}
