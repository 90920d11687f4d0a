package cashoutmapper

import cashout.TicketInfoCashoutViewModel
import cashoutui.TicketCashoutMapperInputData
import com.norrivia.ticket.data.model.TicketStatusType
import localization.LocalizationManager
import ticket.details.viewmodel.TicketDetailsCashoutData
import ticket.details.viewmodel.TicketInfoCashoutSummaryViewModel
import ticketutils.TicketUtils

/**
 * The cashout section of a ticket's details: shown for the user's own active ticket that the back
 * end offers a cashout for; the summary of what was (or can be) cashed out.
 */
class TicketInfoCashoutMapper(
    private val localizationManager: LocalizationManager,
) {

    /** Whether the cashout section shows: the user's own, active, not prepared ticket with a cashout offer. */
    fun isCashoutVisible(input: TicketCashoutMapperInputData): Boolean =
        input.isOwnTicket && input.ticket.status == TicketStatusType.ACTIVE && !TicketUtils.isPrepared(input.ticket) &&
            input.cashoutData?.response != null

    /** The summary of [cashoutData]: the cashed-out value, else the value offered now; null without either. */
    fun mapSummary(cashoutData: TicketDetailsCashoutData?): TicketInfoCashoutSummaryViewModel? {
        val cashedOut = cashoutData?.summary?.cashedOutValue
        val value = cashedOut ?: cashoutData?.response?.value ?: return null
        val label = if (cashedOut != null) "label_ticket_details_cashed_out" else "label_ticket_details_cashout_value"
        return TicketInfoCashoutSummaryViewModel(
            localizationManager.getString(label),
            value,
        )
    }

    /** The cashout button of [input]'s ticket; null when the section does not show. */
    fun map(input: TicketCashoutMapperInputData): TicketInfoCashoutViewModel? {
        if (!isCashoutVisible(input)) return null
        val response = input.cashoutData?.response
        return TicketInfoCashoutViewModel(
            input.ticket.ticketId,
            localizationManager.getString("button_ticket_details_cashout"),
            response?.value?.let { input.config.moneyFormat.format(it) },
            input.config.currency,
            response?.isCashoutAvailable == true && !input.cashoutButtonState.isCashoutInProgress,
            input.cashoutButtonState,
        )
    }
}
