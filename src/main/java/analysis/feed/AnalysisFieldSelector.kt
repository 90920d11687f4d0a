package analysis.feed

import analysisui.AnalysisCardUiState

/**
 * Selects the id of an analysis as its key.
 */
internal object AnalysisFieldSelector : Function2<Int, AnalysisCardUiState, Any> {
    /**
     * The index is ignored, so a card keeps its key when items above it are inserted or removed.
     */
    override operator fun invoke(index: Int, analysis: AnalysisCardUiState): Any = analysis.id
}
