/*
 * Records a tap on a player in a profile list as a social Click with the player id and the
 * player's position in the list.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick

data class UserProfileListClick(
    val playerId: String,
    val itemIndex: Int,
) : ClickEvent {

    /**
     * playerId fills slot five and the non-null itemIndex fills slot fourteen.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.USER_PROFILE_LIST_CLICK,
            SocialClick(
                null, null, null, null, playerId, null, null, null,
                null, null, null, null, null, itemIndex, null, null,
            ),
        )

    override fun toString(): String = "AnalyticsClickUserProfileList(playerId=$playerId, itemIndex=$itemIndex)"
}
