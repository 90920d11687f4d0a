/*
 * Routes a value to the presenter according to kind. Kind 0 opens the survey dialog for the given
 * survey id string, and kind 1 updates the app bar. Any other kind converts a BaseViewModel
 * through OfferUiUtils and shows the result.
 */
package app.search

import listdata.BaseViewModel
import app.offer.odds.OfferUiUtils
import core.navigation.NavigateAction
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData

class PagerEventHandler(
    @JvmField
    val owner: SearchPresenter,
    @JvmField
    val kind: Int
) : (Any)->Unit {

    override fun invoke(data: Any){
        when (kind){
            0 ->
                owner.navigate(NavigateAction(
                    key = SurveyDialogScreenType.SURVEY,
                    data = SurveyPagerArgsData(surveyId = data as String),
                ))
            1 ->
                owner.updateAppBar(data as AppBarState)
            else ->
                owner.showViewData(OfferUiUtils.toViewData(data as BaseViewModel))

        }
    }
}
