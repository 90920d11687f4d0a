package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.SocialClick

/** The click that closes the social (friend) search. */
data object SearchClickEvent : ClickEvent {

    override fun toClick(): Click = AppUtils.socialClick(ClickName.SOCIAL_SEARCH_CLICK, SocialClick())
}
