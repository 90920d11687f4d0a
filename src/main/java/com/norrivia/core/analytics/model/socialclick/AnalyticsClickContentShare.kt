package com.norrivia.core.analytics.model.socialclick

/**
 * The content-share clicks. The ticket share itself is analytics.social.MelriVoClick; this holds
 * the names that it and the ticket details screen share.
 */
object AnalyticsClickContentShare {

    object Ticket {

        /**
         * Where on the ticket details screen the share was started. Each one maps to the
         * TicketDetailsBetsPosition of the same name.
         */
        enum class JalvedorPosition {
            HEADER,
            BANNER,
            BODY,
            FOOTER,
        }
    }
}
