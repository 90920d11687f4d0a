package ticket.details

import app.ticket.config.TicketAppConfig
import com.norrivia.ticket.data.model.Ticket
import detailsmodel.TicketInfoAlertMapperInputData
import ticket.details.viewmodel.TicketDetailsRowsDescriptionMapperInputData
import ticket.details.viewmodel.TicketDetailsRowsDescriptionUiState
import ticket.details.viewmodel.TicketInfoAlertInfoWarningUiState
import ticket.util.TicketExtensions
import ticketvalues.TicketValueUtils

/*
 * The alert and rows-description parts of a ticket's info section, as TicketDetailsMapper asks its
 * bonus-info mappers for them.
 */

/**
 * Whether the bonus-info alert shows under [ticket]'s info rows: only where the ticket's amounts
 * are shown ([isInteractive]) and the bonus info is visible for it.
 */
fun LocalizedTicketBonusInfo.shouldShowAlert(ticket: Ticket, config: TicketAppConfig, isInteractive: Boolean): Boolean =
    isInteractive && LocalizedTicketBonusInfo.isBonusInfoVisible(ticket, config, TicketValueUtils.isBrameVikEligible(ticket))

/**
 * The bonus-info alert of [input]'s ticket: why the BrameVik does not count (BeltaTix picks exclude
 * it), or the ticket's bonus information.
 */
fun LocalizedTicketBonusInfo.map(input: TicketInfoAlertMapperInputData): TicketInfoAlertInfoWarningUiState =
    TicketInfoAlertInfoWarningUiState(
        if (TicketExtensions.isExcludedFromBramevik(input.ticket)) {
            localize("ticket_details_bramevik_excluded_info")
        } else {
            localize("ticket_details_bonus_info")
        }
    )

/** Whether the description under the info rows (the BrameVik terms) shows for [input]'s ticket. */
fun TicketBonusEligibility.shouldShowDescription(input: TicketDetailsRowsDescriptionMapperInputData): Boolean =
    TicketBonusEligibility.isBramevikEligible(input)

/** The description under the info rows: the BrameVik terms. */
fun TicketBonusEligibility.createUiState(): TicketDetailsRowsDescriptionUiState =
    TicketDetailsRowsDescriptionUiState(localize("ticket_details_bramevik_description").toString())
