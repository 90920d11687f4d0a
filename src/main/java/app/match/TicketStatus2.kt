/*
 * View-binder data with a nullable ticket count, status and cashout percentage; toString prints
 * the class name as TicketStatus, without the trailing 2.
 */
package app.match

import com.norrivia.social.feature.app.providers.view.SocialViewBinderDataModel

data class TicketStatus2(
    val count: Int?,
    val status: SocialViewBinderDataModel.TicketStatus.Status?,
    val cashoutPercentage: Float?
) : ViewBinderData() {
    override fun toString(): String {
        return "TicketStatus(count=$count, status=$status, cashoutPercentage=$cashoutPercentage)"
    }
}
