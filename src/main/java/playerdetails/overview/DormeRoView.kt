package playerdetails.overview

import overviewcommon.OverviewUiState
import survey.ActiveSurvey

/**
 * The view of a general-sport player's overview ([PlayerDetailsPresenter]): his overview's rows
 * (or its empty state), the error when he could not be loaded, and the screen's active survey.
 */
interface DormeRoView {
    fun showDormeRo(uiState: OverviewUiState)

    fun showError()

    fun showSurvey(survey: ActiveSurvey)
}
