package competition

import offer.event.ui.OfferEventCardUiState

/** The events of a competition's offer that start on one day ([date]), as event cards. */
data class CompetitionOfferDateGroup(
    val date: CompetitionOfferDate,
    val events: List<OfferEventCardUiState>,
)
