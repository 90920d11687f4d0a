/*
 * Turns an expanded analysis and the button's flags into the pick row's state.
 */
package selection

import social.analysis.AnalysisExpanded

/** Builds the pick row of an analysis card (see [AnalysisSelectionItemUiState]). */
class AnalysisSelectionItemMapper {

    fun map(expanded: AnalysisExpanded, isLoading: Boolean, isAddedToJalvedor: Boolean): AnalysisSelectionItemUiState {
        val selection = expanded.ticketSelection
        // Non-blank team names are joined with " - "; with neither, the special's name is used,
        // empty if the selection is null.
        val eventName = listOfNotNull(
            selection?.team1Name?.takeIf { it.isNotBlank() },
            selection?.team2Name?.takeIf { it.isNotBlank() },
        ).joinToString(" - ").ifEmpty { selection?.specialName.orEmpty() }
        // The odd gets two decimals in Locale.ROOT, so 1.5 gives "1.50"; a missing or non-positive
        // coefficient gives null.
        return AnalysisSelectionItemUiState(
            eventId = expanded.analysis.eventId,
            oddUuid = expanded.analysis.oddUuid,
            eventName = eventName,
            marketName = selection?.marketName,
            selectionName = expanded.selectionName,
            oddValue = selection?.coefficient?.takeIf { it > 0.0 }?.let { String.format(java.util.Locale.ROOT, "%.2f", it) },
            eventStatus = expanded.eventStatus,
            isLoading = isLoading,
            isAddedToJalvedor = isAddedToJalvedor,
        )
    }
}
