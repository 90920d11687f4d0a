package app.sport.social

import app.jalvedor.PagingData
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.data.rest.social.model.SocialCommentType
import io.reactivex.rxjava3.core.Observable

/** What the sport (event) screens ask of the social hub: the comments of an event or a ticket. */
interface SportSocialProvider {

    /** The comments of the thread [parentId] of [commentType], reloaded on each social config change. */
    fun observeComments(commentType: SocialCommentType, parentId: String): Observable<PagingData<SocialComment>>
}
