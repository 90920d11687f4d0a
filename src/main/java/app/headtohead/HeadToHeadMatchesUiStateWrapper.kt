package app.headtohead

import showmore.ShowMoreState

/**
 * List<*> accepts elements of any type, so nothing here constrains what matches holds.
 */
data class HeadToHeadMatchesUiStateWrapper(
    val matches: List<*>,
    val showMoreUiState: ShowMoreState?,
)
