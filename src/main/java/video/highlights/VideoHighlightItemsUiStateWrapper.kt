/*
 * Wraps the list of highlight item states in a single value.
 */
package video.highlights

data class VideoHighlightItemsUiStateWrapper(
    val videoHighlights: List<VideoHighlightItemUiState>,
)
