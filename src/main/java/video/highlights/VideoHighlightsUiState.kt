/*
 * Combines the header, the highlight items, an isBottom flag and an optional report-problem state
 * into one screen state.
 */
package video.highlights

import app.reportproblem.model.ReportProblemUiState

data class VideoHighlightsUiState(
    val headerUiState: VideoHighlightHeaderUiState,
    val videoHighlightItems: List<VideoHighlightItemUiState>,
    val isBottom: Boolean,
    val reportProblemUiState: ReportProblemUiState?,
)
