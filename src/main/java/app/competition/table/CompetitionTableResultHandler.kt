/*
 * Handles three results delivered to the view, with kind picking the branch. A table result
 * rebinds the sticky headers, using CompetitionTableCallbacks kinds 1 and 2 for left and right,
 * then updates the list and the live toggle. An error becomes an empty screen, and a string is
 * used as a survey id to open the survey dialog.
 */
package app.competition.table

import fragment.BaseFragment
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import tablemodel.CompetitionTableResult

// kind 0: table result, 1: error, 2: survey navigation
class CompetitionTableResultHandler(val presenter: CompetitionTablePresenterImpl, val kind: Int) : Function1<Any?, Unit> {
	private operator fun invoke(result: CompetitionTableResult) {
		val headers = result.headers
		// With null headers, the headers view keeps its earlier binding while the list and the
		// toggle still update.
		if (headers != null) {
			val view = presenter.getView() as CompetitionTableFragment
			view.binding?.competitionTableHeaders?.bindHeaders(
				headers,
				CompetitionTableCallbacks(view, 1),
				CompetitionTableCallbacks(view, 2)
			)
		}
		(presenter.getView() as BaseFragment<*>).updateListData(result.listData, null)
		(presenter.getView() as CompetitionTableFragment).updateLiveToggle(result.isLiveToggleVisible, result.isLiveToggleOn)
	}

	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> invoke(p1 as CompetitionTableResult)
			1 -> {
				val error = p1 as Throwable
				val view = presenter.getView()
				val emptyScreen = presenter.errorMapper.mapError(error)
				(view as BaseFragment<*>).showEmptyScreen(emptyScreen)
			}
			else -> {
				val surveyId = p1 as String
				val view = presenter.getView()
				(view as BaseFragment<*>).navigateTo(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(surveyId))
			}
		}
	}
}
