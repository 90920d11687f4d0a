/*
 * Records opening the options of a comment as a social Click that holds the comment owner and the
 * comment id.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick

/**
 * A plain class, so it gets no generated equals, hashCode or toString.
 */
class CommentOptionsClick(
    val ownerId: String,
    val commentId: String,
) : ClickEvent {

    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.COMMENT_OPTIONS_CLICK,
            SocialClick(
                null, null, null, null, ownerId, null, null, null,
                null, null, commentId, null, null, null, null, null,
            ),
        )
}
