/*
 * Produces one row or view model for the ticket-details screen from a TicketDetailsMapper and the
 * current view state, chosen by switchId. Id 0 maps the cashout input and id 3 the ticket PIN.
 * Every other id goes through buildDetailsRow, which formats an amount with the configured money
 * format and currency. Missing amounts are formatted as 0.0 instead of being dropped, and only the
 * bramevik row sets visible, from isBramevikHidden.
 */
package ticket.details

import app.util2.NumberUtils as NumberExtensions
import ticket.details.model.LocalizedTicketBonusInfoRow
import ticket.details.viewmodel.TicketDetailsTicketPinViewModel
import ticket.details.viewmodel.TicketDetailsViewState
import ticket.util.TicketExtensions

class TicketDetailsRowLambda(
    val provider: TicketDetailsMapper,
    val state: TicketDetailsViewState,
    val switchId: Int
) : () -> Any? {

    /**
     * Without an id, 6 is used, which falls to the else branches and builds the bramevik row.
     */
    constructor(provider: TicketDetailsMapper, state: TicketDetailsViewState) : this(provider, state, 6)

    override fun invoke(): Any? = when(switchId) {
        0 -> provider.cashoutMapper.map(TicketDetailsMapper.buildCashoutInput(state))
        // These ids and the else branch all reach buildDetailsRow, which switches on switchId
        // again to choose the row.
        1, 2, 4, 5 -> buildDetailsRow()
        3 -> TicketDetailsTicketPinViewModel(provider.localize("label_ticket_details_ticket_pin"), state.details.ticket.pin)
        else -> buildDetailsRow()
    }

    fun buildDetailsRow(): LocalizedTicketBonusInfoRow = when (switchId) {
        1 -> {
            val bonusFreeBetLabel = provider.localize("ticket_details_bonus_free_bet")
            // The free-bet row (1) and the sport-bonus row (4) read the same bonusAmount field and
            // differ only in their label.
            val currencyFreeBetFormat = state.config.moneyFormat.format(state.details.ticket.paymentDescription?.bonusAmount ?: 0.0)
            LocalizedTicketBonusInfoRow(
                label = bonusFreeBetLabel,
                amountLabel = currencyFreeBetFormat,
                localizationForCurrency = state.config.currency
            )
        }
        2 -> {
            val afterTaxLabel = provider.localize("pbp.ticket_details.stake_after_tax")
            val currencyAfterTaxFormat = state.config.moneyFormat.format(state.details.ticket.paymentDescription?.stakeAfterTax ?: 0.0)
            LocalizedTicketBonusInfoRow(
                label = afterTaxLabel,
                amountLabel = currencyAfterTaxFormat,
                localizationForCurrency = state.config.currency
            )
        }
        4 -> {
            val bonusSportLabel = provider.localize("ticket_details_bonus_sport")
            val currencyBonusFormat = state.config.moneyFormat.format(state.details.ticket.paymentDescription?.bonusAmount ?: 0.0)
            LocalizedTicketBonusInfoRow(
                label = bonusSportLabel,
                amountLabel = currencyBonusFormat,
                localizationForCurrency = state.config.currency
            )
        }
        5 -> {
            val stakeLabel = provider.localize("ticket_details_stake")
            // A null stake from getStake is shown as 0.0.
            val currencyStakeFormat = state.config.moneyFormat.format(TicketExtensions.getStake(state.details.ticket) ?: 0.0)
            LocalizedTicketBonusInfoRow(
                label = stakeLabel,
                amountLabel = currencyStakeFormat,
                localizationForCurrency = state.config.currency
            )
        }
        else -> {
            // Uses the bonus description when its amount is positive, otherwise the potential
            // bonus. For example, an amount of 0 or null falls through to
            // potentialBonusDescription, which may itself be null. The value is computed lazily on
            // first use.
            val tier by lazy {
                val preTax = state.details.ticket.bonusDescription
                if (NumberExtensions.isPositive(preTax?.amount)) preTax else state.details.ticket.potentialBonusDescription
            }
            LocalizedTicketBonusInfoRow(
                label = provider.localize("ticket_details_bramevik"),
                percentageLabel = tier?.percentage?.let { bonusPercentage ->
                    "${bonusPercentage.toDouble().toInt()}%"
                },
                amountLabel = state.config.moneyFormat.format(tier?.amount ?: 0.0),
                localizationForCurrency = state.config.currency,
                visible = !TicketExtensions.isBramevikHidden(state.details.ticket)
            )
        }
    }
}
