package events

import analytics.social.ClickEvent
import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick

/** A tap on the More item of a social profile's toolbar; [playerId] is the profile's user. */
data class ProfileMoreClickEvent(
    val playerId: String,
) : ClickEvent {

    /** playerId goes fifth of SocialClick's sixteen positional arguments, as in the other user clicks. */
    override fun toClick(): Click =
        AppUtils.socialClick(
            ClickName.SOCIAL_PROFILE_MORE_OPTIONS_CLICK,
            SocialClick(
                null, null, null, null, playerId, null, null, null,
                null, null, null, null, null, null, null, null,
            ),
        )
}
