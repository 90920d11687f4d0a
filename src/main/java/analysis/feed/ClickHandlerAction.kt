package analysis.feed

import analysisui.AnalysisCardUiState

/**
 * Sends the click event selected by [kind] for [analysis] to [callback].
 */
internal class ClickHandlerAction(
    private val callback: (ClickEvent) -> Unit,
    private val analysis: AnalysisCardUiState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 opens the analysis and 1 opens its author; any other value sends a like.
        when (kind) {
            0 -> callback(AnalysisClick(analysis.id))
            1 -> callback(UserClick(analysis.userFollowers.user.userId))
            else -> callback(AnalysisLikeClick(analysis.id))
        }
    }
}
