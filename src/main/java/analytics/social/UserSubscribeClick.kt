/*
 * Records a subscribe or unsubscribe tap on a player as a social Click named USER_SUBSCRIBE_CLICK.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick
import com.norrivia.analytics.model.SubscribeToggle
import com.norrivia.core.analytics.model.socialclick.UserSubscribeToggle

data class UserSubscribeClick(
    val playerId: String,
    val intent: UserSubscribeToggle,
) : ClickEvent {

    /**
     * Unlike in UserFollowClick, the toggle goes in slot sixteen and no list position is sent.
     */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.USER_SUBSCRIBE_CLICK,
            SocialClick(
                null, null, null, null, playerId, null, null, null,
                null, null, null, null, null, null, null,
                when (intent) {
                    // The when lists both constants with no else, so a new UserSubscribeToggle
                    // value must be mapped here before this compiles.
                    UserSubscribeToggle.SUBSCRIBE -> SubscribeToggle.SUBSCRIBE
                    UserSubscribeToggle.UNSUBSCRIBE -> SubscribeToggle.UNSUBSCRIBE
                },
            ),
        )

    override fun toString(): String = "AnalyticsClickUserSubscribe(playerId=$playerId, intent=$intent)"
}
