package app.match.odds

import com.norrivia.core.contract.BaseView
import survey.ActiveSurvey
import uk.OddsPageUiState

/** The match odds page as its presenter ([MatchOddsPresenter]) drives it. */
interface OddsView : BaseView<Any> {
    /** Shows the event's markets and odds. */
    fun showOdds(uiState: OddsPageUiState)

    /** Tints the market group header with [color] (0: no tint). */
    fun setHeaderFilterBackground(color: Int)

    /** Shows the bet builder's state of the event (its picks so far). */
    fun showPellaDexSummary(pellaDex: betbuilderdata.PellaDexData)

    /** Shows whether the bet builder's market group filter is the selected one. */
    fun showPellaDexFilterSelected(isSelected: Boolean)

    /** Shows [survey], the active survey of the odds page. */
    fun showSurvey(survey: ActiveSurvey)

    fun showToastMessage(message: String?)

    /** Scrolls the list so that its row at [position] shows at the top (0: the list's start). */
    fun scrollToPosition(position: Int)
}
