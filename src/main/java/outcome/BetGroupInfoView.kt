package outcome

import android.content.Context
import odds.state.BaseSelectionUiState
import odds.state.BetGroupInfoEvent
import odds.state.ResultedSelectionUiState

/**
 * The cell of a pick that can't be played now: drawn disabled; a tap asks the screen to tell why.
 * When the pick is settled already, a long press hands its result to the screen's result handler.
 */
class BetGroupInfoView(context: Context) : OutcomeView(context) {

    /** The pick shown now, or null before the first bind. */
    var uiState: BetGroupInfoEvent? = null
        private set

    fun bind(
        event: BetGroupInfoEvent,
        onSelectionClicked: (BaseSelectionUiState) -> Unit,
        onSecondaryClicked: ((ResultedSelectionUiState) -> Unit)?,
    ) {
        uiState = event
        showTexts(event)
        alpha = DISABLED_ALPHA
        setOnClickListener { onSelectionClicked(event) }
        val result = event.result
        if (result != null && onSecondaryClicked != null) {
            setOnLongClickListener {
                onSecondaryClicked(ResultedSelectionUiState(event.oddName, event.formattedOddValue, result))
                true
            }
        } else {
            setOnLongClickListener(null)
            isLongClickable = false
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
