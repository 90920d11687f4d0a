/*
 * Builds the share Click for a user profile under the shared CONTENT_SHARE_CLICK name.
 */
package analytics.social

import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.ContentType
import com.norrivia.analytics.model.SocialClick

data class UserProfileShareClick(
    val ownerId: String,
) : c_2() {

    /**
     * ownerId fills slot five and ContentType.USER_PROFILE fills slot thirteen, the same layout as
     * RedeemShareClick apart from the type.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.CONTENT_SHARE_CLICK,
            SocialClick(
                null, null, null, null, ownerId, null, null, null,
                null, null, null, null, ContentType.USER_PROFILE, null, null, null,
            ),
        )

    override fun toString(): String = "UserProfile(ownerId=$ownerId)"
}
