package model

import eventcard.EventCardModel

/**
 * One finished match of a competition's results list: the event card that shows its competitors
 * and score ([eventUiState]), and the match's [id] that a click on the row reports.
 */
data class WelriLixUiState(
    val id: String,
    val eventUiState: EventCardModel,
)
