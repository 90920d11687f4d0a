package outcome

import com.norrivia.sport.R
import android.content.Context
import odds.state.BaseSelectionUiState
import odds.state.EventJalvedorEntry

/**
 * The cell of a playable pick: it shows the pick selected while it is on the betslip, and a tap
 * hands the pick to the screen, which adds it to or takes it off the betslip. A locked pick is
 * shown but can't be tapped.
 */
class BonusIconIds(context: Context) : OutcomeView(context) {

    /** The pick shown now, or null before the first bind. */
    var uiState: EventJalvedorEntry? = null
        private set

    init {
        setBackgroundResource(R.drawable.bg_odd_pick)
    }

    fun bind(entry: EventJalvedorEntry, onSelectionClicked: (BaseSelectionUiState) -> Unit) {
        uiState = entry
        showTexts(entry)
        isSelected = entry.isSelected
        isEnabled = !entry.isLocked
        alpha = if (entry.isLocked) LOCKED_ALPHA else 1f
        setOnClickListener { if (!entry.isLocked) onSelectionClicked(entry) }
    }

    private companion object {
        const val LOCKED_ALPHA = 0.4f
    }
}
