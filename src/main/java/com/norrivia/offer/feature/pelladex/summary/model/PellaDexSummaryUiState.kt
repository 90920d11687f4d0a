package com.norrivia.offer.feature.pelladex.summary.model

/**
 * The bet builder (≈PellaDex) summary that the odds page's host draws over the page
 * (host.OddsHost.renderSummary): its [title], its picks as the collapsed and as the expanded
 * section show them, and its add-to-jalvedor [button]. Built by the summary mapper
 * (app.mapping.MappingFunction) from the bet builder's selections and price.
 */
data class PellaDexSummaryUiState(
    val title: String,
    val collapsedSection: PellaDexSummaryLegsUiState,
    val expandedSection: PellaDexSummaryLegsUiState,
    val button: PellaDexButtonUiState,
)

/**
 * One section of the summary: its picks (legs), in the order they were picked. The summary's
 * "unselect unavailable" action takes the section and drops its [unavailableOddUuids].
 */
data class PellaDexSummaryLegsUiState(
    val legs: List<PellaDexSummaryLegUiState>,
) {
    /** The uuids of the picks that can no longer be played. */
    val unavailableOddUuids: List<String>
        get() = legs.filterNot { it.isAvailable }.map { it.oddUuid }
}

/** One pick of the summary: its odd's uuid, its name and its market's name, and whether it can be played. */
data class PellaDexSummaryLegUiState(
    val oddUuid: String,
    val name: String,
    val marketName: String,
    val isAvailable: Boolean,
)

/** The summary's button: its (styled) [text], its [state] and the total odds as shown ([oddsText]). */
data class PellaDexButtonUiState(
    val text: CharSequence?,
    val state: PellaDexButtonState,
    val oddsText: String,
)

/**
 * What the summary's button offers, by ordinal as the summary mapper reads it: add the picks to
 * the jalvedor (0; 1 the same, drawn as not yet playable), remove the picks (2), or no text (3
 * while the price loads, 4 when there is nothing to offer).
 */
enum class PellaDexButtonState {
    ADD_TO_JALVEDOR,
    ADD_TO_JALVEDOR_UNAVAILABLE,
    REMOVE_SELECTIONS,
    LOADING,
    NONE,
}
