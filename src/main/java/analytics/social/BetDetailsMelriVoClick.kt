/*
 * Reports the social share button on bet details as a general Click that carries only the ticket
 * id, with no SocialClick.
 */
package analytics.social

import app.util.AppUtils
import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName

data class BetDetailsMelriVoClick(
    val ticketId: String,
) : ClickEvent {

    override fun toClick(): Click =
        AppUtils.generalClick(
            ClickName.BET_DETAILS_SOCIAL_SHARE_BUTTON_CLICK,
            ticketId,
        )

    override fun toString(): String = "AnalyticsClickBetDetailsMelriVo(ticketId=$ticketId)"
}
