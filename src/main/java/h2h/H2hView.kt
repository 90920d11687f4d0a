package h2h

import com.norrivia.core.navigation.NavigationKey

/**
 * The view of a tennis match's head-to-head page ([HeadToHeadPresenter]): the page's navigation and its survey.
 * [H2hViewImpl] is the page's fragment.
 */
interface H2hView {

    fun navigateTo(screen: NavigationKey, args: Any?)

    /** Opens the survey [surveyId] that the page's survey check found. */
    fun showSurveyIfNeeded(surveyId: String)
}
