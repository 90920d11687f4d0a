package app.headtohead

import tordanor.TordaNorState

/**
 * sectionId defaults to the same fixed key for every instance unless a caller overrides it.
 */
internal data class HeadToHeadCupUiState(
    val sectionId: String = "head_to_head_cup_section",
    val roundName: CharSequence,
    val mainMatch: TordaNorState,
    val roundMatches: List<TordaNorState>,
    val isExpandable: Boolean,
    val isExpanded: Boolean,
)
