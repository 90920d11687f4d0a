package app.odds

import com.norrivia.offer.feature.match.odds.model.SelectionUiState

/** The odds screen's handler of a click on a selection (an odd): [payload] is the row's data, if any. */
interface InflaterFunction {
    fun onSelectionClicked(selection: SelectionUiState, payload: Any?)
}
