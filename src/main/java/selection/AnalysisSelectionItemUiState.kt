package selection

import com.norrivia.event.mapper.common.EventStatus

/**
 * The pick of an analysis as its card shows it: the event ([eventName], "Home - Away" or the
 * special's name), the market and the pick ([marketName], [selectionName]), its odd as text
 * ([oddValue]; null when unknown), the event's [eventStatus], and the betslip button's state:
 * [isLoading] while the pick is being added, [isAddedToJalvedor] once it is on the betslip.
 */
data class AnalysisSelectionItemUiState(
    val eventId: String,
    val oddUuid: String,
    val eventName: String,
    val marketName: String?,
    val selectionName: String,
    val oddValue: String?,
    val eventStatus: EventStatus,
    val isLoading: Boolean,
    val isAddedToJalvedor: Boolean,
)

/** The pick of an analysis, under the name the analysis card's input gives it. */
typealias AnalysisPeriod = AnalysisSelectionItemUiState
