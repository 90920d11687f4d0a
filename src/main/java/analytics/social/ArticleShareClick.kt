/*
 * Builds the share Click for an article under the shared CONTENT_SHARE_CLICK name.
 */
package analytics.social

import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.ContentType
import com.norrivia.analytics.model.SocialClick

data class ArticleShareClick(
    val articleId: String,
) : c_2() {

    /**
     * articleId goes in slot nine and ContentType.ARTICLE in slot thirteen, and the remaining
     * arguments stay null.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.CONTENT_SHARE_CLICK,
            SocialClick(
                null, null, null, null, null, null, null, null,
                articleId, null, null, null, ContentType.ARTICLE, null, null, null,
            ),
        )

    override fun toString(): String = "Article(articleId=$articleId)"
}
