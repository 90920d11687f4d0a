/*
 * Handles what the presenter's Rx streams emit, choosing the handling by the numeric type given at
 * construction. Type 0 logs a tennis team details open event for a StatsUser, type 1 binds a
 * TennisTeamDetailsUiState to the view, and any other type treats the item as a Throwable,
 * collapses the header and shows an error screen. The presenter creates one instance per stream
 * role, so the type must match what that stream emits or the cast throws.
 */
package ui.tennis.teamdetails

import app.bonus.ui2.AppUtils
import base.BaseViewBindingFragment
import com.norrivia.stats.feature.R
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger
import model.TennisTeamDetailsUiState
import offer.stats.StatsUser

class TeamDetailsEventConsumer(
    private val presenter: TennisTeamDetailsPresenterDefaultImpl,
    private val type: Int,
) : Consumer<Any> {

    override fun accept(item: Any) {
        when (type) {
            0 -> {
                val user = item as StatsUser
                val logger = presenter.statsAnalyticsLogger
                val bundle = logger.createBundle(
                    Pair("are_new_tennis_team_details", true),
                    Pair("user_id", user.userId)
                )
                logger.firebaseAnalytics.logEvent("Tennis_Team_Details_Open", bundle)
            }
            1 -> {
                val uiState = item as TennisTeamDetailsUiState
                presenter.view.bind(uiState)
            }
            else -> {
                val throwable = item as Throwable
                Logger.d(throwable)

                // Both casts assume the presenter's view is a TennisTeamDetailsFragment.
                val view = presenter.view as TennisTeamDetailsView
                (view as TennisTeamDetailsFragment).binding?.run {
                    header.run {
                        hideLoader()
                        val height = resources.getDimensionPixelOffset(R.dimen.ui2_layout_50)
                        // Applies the placeholder size to the header's constraint
                        w(R.id.header_collapsed_state).k(R.id.header_content).e.d = height
                        AppUtils.setViewHeight(this, height)
                        // Disabling the header keeps it in its collapsed placeholder size.
                        isEnabled = false
                    }
                }
                (view as BaseViewBindingFragment<*, *>).showEmptyScreen(presenter.mapper.toErrorState(throwable))
            }
        }
    }
}
