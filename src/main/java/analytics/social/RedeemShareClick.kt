/*
 * Builds the share Click for a redeem item, identified only by its owner.
 */
package analytics.social

import app.util.AppUtils
import com.bumptech.glide.c_2
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.ContentType
import com.norrivia.analytics.model.SocialClick

data class RedeemShareClick(
    val ownerId: String,
) : c_2() {

    /**
     * ownerId goes in slot five and ContentType.REDEEM in slot thirteen, and no content id is
     * sent.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.CONTENT_SHARE_CLICK,
            SocialClick(
                null, null, null, null, ownerId, null, null, null,
                null, null, null, null, ContentType.REDEEM, null, null, null,
            ),
        )

    override fun toString(): String = "Redeem(ownerId=$ownerId)"
}
