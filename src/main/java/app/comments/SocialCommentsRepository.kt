package app.comments

import app.jalvedor.PagingData
import com.norrivia.social.data.ChatMessage
import com.norrivia.social.data.ChatMessages
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.Observable
import language.LanguageManager
import rest.social.RestApiManager

/**
 * The comments of one thread from the social back end (comments/v2), keyed by comment id in the
 * order the back end lists them. A page is loaded per config [CommentsConfig.version]: a new
 * config version loads the thread again.
 */
class SocialCommentsRepository(
    val configProvider: CommentsConfigProvider,
    private val restApiManager: RestApiManager,
    private val languageManager: LanguageManager,
) {

    /** The first page of the thread [parentId] of [commentType], loaded for config [version]. */
    fun observePage(
        version: Int,
        commentType: SocialCommentType,
        parentId: String,
    ): Observable<PagingData<SocialComment>> =
        restApiManager.firstConfig()
            .flatMap { api ->
                api.getComments(commentType.path, parentId, "", languageManager.getLanguage().code)
            }
            .map { page -> toPagingData(page, commentType, parentId) }
            .toObservable()

    private fun toPagingData(
        page: ChatMessages,
        commentType: SocialCommentType,
        parentId: String,
    ): PagingData<SocialComment> {
        val comments = LinkedHashMap<String, SocialComment>()
        page.chatMessages.forEach { message ->
            comments[message.chatMessageId] = toComment(message, commentType, parentId)
        }
        return comments
    }

    private fun toComment(message: ChatMessage, commentType: SocialCommentType, parentId: String) =
        SocialComment(
            id = message.chatMessageId,
            correlationId = message.correlationId,
            type = commentType,
            parentId = parentId,
            text = message.text,
            ticketId = message.attachedTicketId,
            replyToId = message.reply?.chatMessageId,
            likes = message.numberOfLikes,
            createdAt = message.createdAt?.toEpochMilli(),
            authorId = message.userId,
        )
}
