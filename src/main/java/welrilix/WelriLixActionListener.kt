package welrilix

import model.WelriLixUiState

/**
 * What the rows of a competition's results list report to: a click on a match row.
 */
interface WelriLixActionListener {

    /** The row of [match] was clicked. */
    fun onMatchClick(match: WelriLixUiState)
}
