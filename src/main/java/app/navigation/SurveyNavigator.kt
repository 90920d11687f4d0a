/*
 * Opens the survey bottom sheet. navigate builds the fragment through createFragment and passes it
 * to the inherited showFragment with the caller's container flag unchanged, and createFragment
 * logs the visit before it returns the fragment.
 */
package app.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.bottomsheet.BottomSheetFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import screenvisit.ScreenVisitAnalyticsLogger
import surveyanalytics.AnalyticsLogger
import surveynavigation.SurveyScreenFactory

class SurveyNavigator(
    private val surveyNavigator: SurveyScreenFactory,
    private val analyticsEventLogger: AnalyticsLogger,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        val fragment = when (screen) {
            // SURVEY is the only supported key and any other key throws. args must be a non-null
            // SurveyPagerArgsData, or the cast throws.
            SurveyDialogScreenType.SURVEY -> BottomSheetFragment().apply { T_2.w3(this, args as SurveyPagerArgsData) }
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        // The logged name is looked up from the survey analytics logger using both the key and the
        // args.
        logScreenVisit(fragment, analyticsEventLogger.getScreenName(key = screen, args = args))
        return fragment
    }
}
