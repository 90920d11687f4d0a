package app.bottomsheet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import sheetmodel.SheetAction
import sheetmodel.SheetEvent
import survey.render.SurveyQuestionRenderer
import surveyquestion.SurveyQuestionPresenter

/**
 * The survey sheet's navigator: it carries out the one-off actions of the sheet's view model on [sheet]:
 * CLOSE takes the sheet away, a [SheetEvent] (ExpandSheetEvent) goes to the sheet's handleEvent, a [SurveyPage]
 * shows that question's page on the sheet's pager (one [SurveyQuestionRenderer] page a question).
 */
class SheetNavigator(private val sheet: BottomSheetFragment) {

    fun handle(action: Any) {
        when (action) {
            SheetAction.CLOSE -> sheet.close()
            is SheetEvent -> sheet.dispatchEvent(action)
            is SurveyPage -> sheet.binding?.viewPager?.let { pager ->
                if (pager.adapter?.itemCount != action.count) pager.adapter = SurveyPagesAdapter(sheet, action.count)
                pager.setCurrentItem(action.index, false)
            }
        }
    }
}

/** Shows the page of the survey's question [index], of [count]. */
data class SurveyPage(val index: Int, val count: Int)

/** The survey sheet's pages: a [SurveyQuestionRenderer] for each of its [count] questions, by index. */
class SurveyPagesAdapter(sheet: Fragment, private val count: Int) : FragmentStateAdapter(sheet) {

    override fun getItemCount() = count

    override fun createFragment(position: Int): Fragment =
        SurveyQuestionRenderer().apply { arguments = Bundle().apply { putInt(SurveyQuestionPresenter.ARG_INDEX, position) } }
}
