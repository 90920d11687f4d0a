package outcome

import android.content.Context
import android.graphics.Color
import com.norrivia.offer.feature.match.odds.model.SelectionResult
import odds.state.ResultedSelectionUiState

/**
 * The cell of a settled pick: its name and odd, coloured by its result (won, lost or refunded).
 * It can't be tapped.
 */
class OutcomeLambda(context: Context) : OutcomeView(context) {

    /** The result shown now, or null before the first bind. */
    var result: SelectionResult? = null
        private set

    fun bind(uiState: ResultedSelectionUiState) {
        result = uiState.result
        showTexts(uiState)
        isClickable = false
        valueView.setTextColor(colorOf(uiState.result))
    }

    private fun colorOf(result: SelectionResult): Int = when (result) {
        SelectionResult.WIN -> WIN_COLOR
        SelectionResult.LOST -> LOST_COLOR
        SelectionResult.REFUND -> REFUND_COLOR
    }

    private companion object {
        val WIN_COLOR = Color.rgb(0x2E, 0x9E, 0x4F)
        val LOST_COLOR = Color.rgb(0xD6, 0x3B, 0x3B)
        val REFUND_COLOR = Color.GRAY
    }
}
