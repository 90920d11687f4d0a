package callbacks

import app.social.profile2.UserProfileHandler
import app.social.profile2.UserProfilePresenter
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import core.view.CasinoNavigationView
import io.reactivex.rxjava3.functions.Consumer

/**
 * A result handed back to a screen's [presenter], by [kind]: 9, the social profile's
 * (UserProfilePresenter) notification subscription failed: the generic error is shown; 28, the
 * competition results screen (welrilix.WelriLixPresenter, whose view can navigate) got the id of
 * its active survey: the survey sheet opens with it. It serves as an Rx consumer and as a
 * Kotlin callback.
 */
class PresenterCallback(
    private val kind: Int,
    private val presenter: Any,
) : Consumer<Any>, (Any) -> Unit {

    override fun invoke(value: Any) = accept(value)

    override fun accept(value: Any) {
        when (kind) {
            9 -> UserProfileHandler(presenter as UserProfilePresenter, 3).accept(value)
            28 -> ((presenter as BasePresenter<*>).view as CasinoNavigationView)
                .navigateTo(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(value as String))
            else -> throw IllegalArgumentException("PresenterCallback has no kind $kind")
        }
    }
}
