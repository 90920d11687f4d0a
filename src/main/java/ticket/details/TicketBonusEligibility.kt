package ticket.details

import localization.LocalizationManager
import com.norrivia.ticket.data.model.TicketStatusType
import core.localization.LocalizationBase
import app.util2.NumberUtils as NumberExtensions
import ticket.details.viewmodel.TicketDetailsRowsDescriptionMapperInputData
import ticket.util.TicketExtensions

class TicketBonusEligibility(
    localizationManager: LocalizationManager
) : LocalizationBase(localizationManager) {
    companion object {

        @JvmStatic
        fun isBramevikEligible(input: TicketDetailsRowsDescriptionMapperInputData): Boolean {
            val ticket = input.ticket
            val world = input.config.featureFlags

            // All must hold: bramevik on in config and on the ticket, ticket active, positive
            // potential bonus, own ticket, not excluded. A null generosity config or amount counts
            // as ineligible.
            return world.isBramevikEnabled && ticket.generosityConfig != null
                    && ticket.status == TicketStatusType.ACTIVE
                    && ticket.initialBonus?.value?.let { NumberExtensions.isPositive(it) } == true
                    && input.shouldShowMoney && !TicketExtensions.isExcludedFromBramevik(ticket)
        }
    }
}
