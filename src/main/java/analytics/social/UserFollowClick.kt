/*
 * Records a follow or unfollow tap on a player as a social Click, with the player id, an optional
 * list position and the requested toggle.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.FollowToggle
import com.norrivia.analytics.model.SocialClick
import com.norrivia.core.analytics.model.socialclick.UserFollowIntent

data class UserFollowClick(
    val playerId: String,
    val intent: UserFollowIntent,
    val itemIndex: Int?,
) : ClickEvent {

    /**
     * playerId fills slot five, itemIndex slot fourteen and the mapped toggle slot fifteen, and a
     * null itemIndex is passed on as null.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.USER_FOLLOW_CLICK,
            SocialClick(
                null, null, null, null, playerId, null, null, null,
                null, null, null, null, null, itemIndex,
                when (intent) {
                    UserFollowIntent.FOLLOW -> FollowToggle.FOLLOW
                    UserFollowIntent.UNFOLLOW -> FollowToggle.UNFOLLOW
                    // An unrecognized intent is still sent, as FOLLOW_TOGGLE_UNSPECIFIED, rather
                    // than being dropped.
                    UserFollowIntent.UNRECOGNIZED -> FollowToggle.FOLLOW_TOGGLE_UNSPECIFIED
                },
                null,
            ),
        )

    override fun toString(): String =
        "AnalyticsClickUserFollow(playerId=$playerId, intent=$intent, itemIndex=$itemIndex)"
}
