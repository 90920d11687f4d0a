package com.norrivia.social.feature.app.providers.view

/**
 * The data that the social ticket views bind. [TicketStatus]: a ticket's number of selections, its
 * settled [TicketStatus.Status] (null while open) and the cash-out share.
 */
sealed class SocialViewBinderDataModel {

    data class TicketStatus(
        val count: Int?,
        val status: Status?,
        val cashoutPercentage: Float?,
    ) : SocialViewBinderDataModel() {

        /** How a settled ticket ended (app.social.ticket.TicketFormatter). */
        enum class Status {
            WON,
            LOST,
            REFUND,
            CASHED_OUT,
        }
    }
}
