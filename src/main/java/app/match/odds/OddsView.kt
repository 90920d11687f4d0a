package app.match.odds

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import com.norrivia.core.contract.BaseView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import survey.ActiveSurvey

/**
 * The match odds page ([OddsFragment]) as its presenter ([MatchOddsPresenter]) drives it: the
 * page's state (an odds.state.OddsUiState) goes to [bind]; the bet builder (≈PellaDex) summary is
 * drawn by the activity that holds the page (host.OddsHost) through [renderSummary], and hidden or
 * cleared when the page goes.
 */
interface OddsView : BaseView<Any> {
    /** Shows the page's state, an odds.state.OddsUiState. */
    fun bind(viewModel: Any?)

    fun showToastMessage(message: Any?)

    fun renderSummary(
        uiState: PellaDexSummaryUiState,
        onSummaryAction: PellaDexCallbackLambda,
        onUnselectUnavailable: OddsViewModelFunction,
        onUnselectAll: OddsViewModelFunction,
        onExpansionChange: OddsExpansionHandler,
    )

    fun hidePellaDexSummary()

    fun clearPellaDexSummary()

    /** The page was shown ([visible]) or hidden in its pager. */
    fun onVisibilityChanged(visible: Boolean)

    /** Scrolls the page's list so that its row at [position] shows at the top (0: the list's start). */
    fun scrollToPosition(position: Int) {
        val root = (this as? Fragment)?.view ?: return
        findList(root)?.scrollToPosition(position)
    }

    /** Shows [survey], the active survey of the odds page, as its dialog. */
    fun showSurvey(survey: ActiveSurvey) {
        val fragment = this as? Fragment ?: return
        appKoin().get<NavigationProvider>()
            .navigate(fragment.activity, SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(survey.surveyId), false)
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) findList(view.getChildAt(index))?.let { return it }
        }
        return null
    }
}
