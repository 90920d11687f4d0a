package surveynavigation

import androidx.fragment.app.Fragment
import app.bottomsheet.BottomSheetFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData

/** Builds the survey screen: the bottom sheet that pages through a survey's questions. */
class SurveyScreenFactory {

    fun createSurveyScreen(args: SurveyPagerArgsData): Fragment =
        BottomSheetFragment().apply { T_2.w3(this, args) }
}
