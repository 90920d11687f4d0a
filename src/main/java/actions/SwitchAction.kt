package actions

import com.norrivia.core.presenter.BasePresenter
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import fragment.BaseFragment

/**
 * What a presenter does with a value it is given: kind 1 opens the survey dialog of the active
 * survey's id (the value) over [presenter]'s view (a BaseFragment).
 */
class SwitchAction(private val kind: Int, private val presenter: BasePresenter<*>) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            1 -> (presenter.view as BaseFragment<*>).navigateTo(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(value))
            else -> throw IllegalArgumentException("SwitchAction kind $kind is not known")
        }
    }
}
