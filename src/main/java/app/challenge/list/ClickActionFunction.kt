package app.challenge.list

import analysisui.AnalysisCardUiState

class ClickActionFunction(
    val kind: Int,
    val owner: ChallengeListComposeHolder,
    val item: AnalysisCardUiState
) : () -> Unit {
    /**
     * Both branches pass only the card's analysisId, never the card itself.
     */
    override fun invoke() {
        val holder = owner
        val card = item
        // kind 0 forwards to the analysis click, any other kind to the like click
        when (kind) {
            0 -> holder.onAnalysisClick(card.id)
            else -> holder.onLikeClick(card.id)
        }
    }
}
