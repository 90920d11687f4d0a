/*
 * Routes the presenter's Rx results back to the fragment, using the action code fixed at
 * construction to decide how the untyped value is cast and handled. Success fills the adapter and
 * toggles the empty screen. An error shows the tech-issue screen and still marks the screen open,
 * and any other code navigates to a survey dialog.
 */
package teamstats

import fragment.BaseFragment
import fragment.binding
import com.norrivia.sport.core.SportApplication
import com.norrivia.sport.stats.legacy.EmptyScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger
import app.teamstats.TeamStatsViewModelWrapper

class TeamStatsResultConsumer(val presenter: TeamStatsPresenter, val action: Int) :
    Consumer<Any> {

    // 0: mapped stats, 1: loading error, otherwise: active survey slug
    override fun accept(t: Any) {
        when (action) {
            0 -> {
                // Pairing an action code with the wrong kind of value throws ClassCastException
                // here.
                t as TeamStatsViewModelWrapper
                val view = presenter.view as TeamStatsFragment
                // Items are set only while the view exists, and an empty tournaments list then
                // makes the empty screen visible.
                if (view.binding != null) {
                    view.adapter?.setItems(t)
                }
                (presenter.view as TeamStatsFragment).setEmptyStateVisible(t.tournaments.isEmpty())
            }
            1 -> {
                t as Throwable
                Logger.d(t)

                val view = presenter.view as TeamStatsFragment
                val binding = view.binding
                // If the view is already destroyed, the error is only logged, but the screen-open
                // event below is still sent.
                if (binding != null) {
                    SportApplication.instance
                    binding.emptyScreen.show(
                        EmptyScreenType.TECH_ISSUE,
                        com.bumptech.glide.e_2.u0().b()
                    )
                    view.setEmptyStateVisible(true)
                }

                (presenter.view as BaseFragment<*>).markScreenOpen(
                    presenter.screenOpenDataMapper.mapToStatsModel(presenter.argsData)
                )
            }
            else -> {
                // The value is the survey slug handed to SurveyPagerArgsData.
                t as String
                (presenter.view as BaseFragment<*>).navigateTo(
                    SurveyDialogScreenType.SURVEY,
                    SurveyPagerArgsData(t)
                )
            }
        }
    }

}
