package competition

import odds.state.MatchInfoUiState

/**
 * The state of a competition's offer list: the info header (the tracker of the competition's
 * first event; null when it has no radar id) and the events grouped by the day they start.
 */
data class CompetitionOfferViewModelWrapper(
    val matchInfoUiState: MatchInfoUiState?,
    val dateGroups: List<CompetitionOfferDateGroup>,
)
