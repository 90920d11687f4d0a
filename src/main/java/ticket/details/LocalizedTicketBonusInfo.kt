package ticket.details

import localization.LocalizationManager
import app.ticket.config.TicketAppConfig
import resources.ResourceProvider
import com.norrivia.ticket.data.model.Ticket
import core.localization.LocalizationBase
import ticket.util.TicketExtensions

class LocalizedTicketBonusInfo(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider
) : LocalizationBase(localizationManager) {
    companion object {
        @JvmStatic
        fun isBonusInfoVisible(
            ticket: Ticket,
            ticketAppConfig: TicketAppConfig,
            isBramevikEligible: Boolean
        ): Boolean {
            // Visible only when the feature flag is on and the ticket is bramevik-eligible, and
            // also excluded from bramevik, carries bonus info, or has its bramevik hidden.
            return ticketAppConfig.featureFlags.isBonusInfoEnabled &&
                (TicketExtensions.isExcludedFromBramevik(ticket) ||
                    TicketExtensions.hasBonusInfo(ticket) ||
                    TicketExtensions.isBramevikHidden(ticket)) &&
                isBramevikEligible
        }
    }
}
