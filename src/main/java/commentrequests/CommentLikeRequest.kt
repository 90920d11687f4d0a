package commentrequests

import com.norrivia.social.data.rest.social.model.SocialCommentLikeBody
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import rest.social.SocialApi

/**
 * Likes (kind 2) or unlikes (kind 3) the comment [commentId] of the target [targetId] through the
 * social API: each commented target type has its own like and unlike paths. Messages of a direct
 * chat have no likes, so for them nothing is sent.
 */
class CommentLikeRequest(
    val targetType: SocialCommentType,
    val targetId: String,
    val commentId: String,
    val kind: Int,
) : Function<SocialApi, CompletableSource> {

    override fun apply(api: SocialApi): CompletableSource {
        val body = SocialCommentLikeBody(targetId, commentId)
        val like = kind == 2
        return when (targetType) {
            SocialCommentType.EVENT -> if (like) api.likeEventComment(body) else api.removeEventCommentLike(body)
            SocialCommentType.TICKET -> if (like) api.likeTicketComment(body) else api.removeTicketCommentLike(body)
            SocialCommentType.COMMUNITY -> if (like) api.likeCommunityComment(body) else api.removeCommunityCommentLike(body)
            SocialCommentType.DIRECT -> Completable.complete()
        }
    }
}
