/*
 * Builds the share Click for a community under the shared CONTENT_SHARE_CLICK name.
 */
package analytics.social

import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.ContentType
import com.norrivia.analytics.model.SocialClick

data class CommunityShareClick(
    val communityId: String,
) : c_2() {

    /**
     * communityId fills slot ten and ContentType.COMMUNITY fills slot thirteen, and every other
     * argument is null.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.CONTENT_SHARE_CLICK,
            SocialClick(
                null, null, null, null, null, null, null, null,
                null, communityId, null, null, ContentType.COMMUNITY, null, null, null,
            ),
        )

    /**
     * Overrides the data-class default, so logs show this short label.
     */
    override fun toString(): String = "Community(communityId=$communityId)"
}
