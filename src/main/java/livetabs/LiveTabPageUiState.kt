package livetabs

/**
 * One page of the Live tab: the live events of one sport ([sportAlias]), or of all sports when
 * [sportAlias] is null, under the tab title [pageTitle].
 */
data class LiveTabPageUiState(
    val sportAlias: String?,
    val pageTitle: CharSequence,
)
