/*
 * Gathers every section model of the ticket details screen into a single immutable value. Only the
 * menu, info header and info rows are non-null; each other section is nullable, so code reading
 * the wrapper must handle an absent section. Two sections are typed Any? and the rows list is
 * star-projected, so their elements need a type check before use.
 */
package ticket.details.viewmodel

import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsMenuViewModel
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsShareBannerViewModel
import cashout.TicketInfoCashoutViewModel
import payout.TicketInfoPayoutViewModel

/**
 * The viewModel property is declared in the body, so equals, hashCode, copy and toString ignore
 * it; it returns this same instance.
 */
data class TicketDetailsViewModelWrapper(
    val menuViewModel: TicketDetailsMenuViewModel,
    val ellaLixViewModel: TicketDetailsShareBannerViewModel?,
    val publishToSocialViewModel: TicketDetailsPublishToSocialViewModel?,
    val ticketPinViewModel: TicketDetailsTicketPinViewModel?,
    val ownerViewModel: TicketDetailsOwnerViewModel?,
    val ticketSelectionItemsUiState: List<TicketSelectionItemUiState>?,
    val systemViewModel: TicketDetailsSystemViewModel?,
    val ticketInfoHeaderViewModel: TicketInfoHeaderViewModel,
    val ticketInfoRowsViewModels: List<*>,
    val ticketInfoRowsDescriptionUiState: TicketDetailsRowsDescriptionUiState?,
    val ticketInfoAlertInfoWarningUiState: TicketInfoAlertInfoWarningUiState?,
    val ticketInfoPayoutViewModel: TicketInfoPayoutViewModel?,
    val ticketInfoCashoutSummaryViewModel: TicketInfoCashoutSummaryViewModel?,
    val ticketInfoCashoutViewModel: TicketInfoCashoutViewModel?,
    val ticketInfoStatusViewModel: TicketInfoStatusViewModel?,
    val ticketInfoPreparedViewModel: TicketInfoPreparedViewModel?,
    val addAllToJalvedorBottomViewModel: AddAllToJalvedorBottomViewModel?,
    val socialTicketInfoViewModel: Any?,
    val challengeUiState: Any?
) {
    /** The ticket details screen's view model: this wrapper with all of its sections. */
    val viewModel: TicketDetailsViewModelWrapper
        get() = this
}
