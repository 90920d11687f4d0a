package app.headtohead

import showmore.ShowMoreState

/**
 * List<*> accepts elements of any type, so nothing here constrains what matches holds.
 */
data class HeadToHeadMatchesUiStateWrapper(
    val matches: List<HeadToHeadMatchUiState>,
    val showMoreUiState: ShowMoreState?,
) {
    /** The section's show-more button (null: none). */
    val showMore: ShowMoreState? get() = showMoreUiState
}
