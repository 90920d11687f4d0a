package casino.quavera.presenter

import com.norrivia.core.contract.BaseView

/**
 * The live casino list's screen as [QuaveRaPresenter] sees it: its toolbar, its items (the tables'
 * rows), the survey the screen has, and the error that ends its list.
 */
interface CasinoViewBase : BaseView<QuaveRaPresenter> {

    fun bindToolbar(toolbar: QuaveRaToolbar)

    fun showItems(items: List<Any>)

    /** The survey whose id is [surveyId] is the screen's to show. */
    fun showSurvey(surveyId: String)

    /** The list could not be loaded. */
    fun showError()
}
