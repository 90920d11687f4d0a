package selectionids

/**
 * The ids that tie a ticket selection to the offer: the offer (betslip pick) id, the market id
 * (null when not known) and the offer event id. A click on the selection opens that pick.
 */
data class SelectionIdsUiState(val offerId: String, val marketId: String?, val eventId: String)
