/*
 * Handles each value sent to a subscriber, with the branch chosen by the type given at
 * construction: 0 gives the presenter a combined state's table and cups, 1 puts a view model into
 * the fragment's list, 2 shows an error screen, and any other type opens a survey dialog. Each
 * branch casts t to the type it expects, so a mismatched value throws ClassCastException. Branches
 * 1 and 2 also need the presenter's view to be a TeamCompetitionsFragment.
 */
package app.competitions.tables

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.functions.Consumer
import android.view.View
import fragment.BaseFragment
import com.norrivia.sport.stats.legacy.EmptyScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import app.util2.CombinedState
import competitions.CompetitionsViewModelWrapper

class TeamCompetitionsConsumer<T : Any>(
    private val presenter: RalreRelPresenter,
    private val type: Int
) : Consumer<T> {

    override fun accept(t: T) {
        when (type) {
            0 -> {
                val state = t as CombinedState<*, *, *, *>
                presenter.showTeamScreen(state.table, state.cups)
            }
            1 -> {
                val viewModel = t as CompetitionsViewModelWrapper
                val fragment = presenter.getView() as TeamCompetitionsFragment
                val binding = fragment.binding
                // Refreshing stops before the update, so the spinner ends whether or not the list
                // has items.
                binding?.swipeRefreshLayout?.isRefreshing = false
                fragment.adapter?.update(viewModel)
                val isEmpty = viewModel.tournamentsAndCups.isEmpty()
                // The empty screen shows only when there are no tournaments or cups, and is hidden
                // otherwise.
                binding?.emptyScreenView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
            2 -> {
                var throwable = t as Throwable
                // For a CompositeException, the first of its exceptions is handled instead. If it has none, first()
                // throws.
                if (throwable is CompositeException) {
                    throwable = throwable.exceptions.first() as Throwable
                }

                uU.c_2.a.d(throwable)

                val fragment = presenter.getView() as TeamCompetitionsFragment
                val binding = fragment.binding
                // On error, the empty screen is always shown and bound to the tech-issue type, and
                // refreshing stops.
                binding?.emptyScreenView?.visibility = View.VISIBLE
                binding?.swipeRefreshLayout?.isRefreshing = false
                binding?.emptyScreenView?.bind(
                    EmptyScreenType.TECH_ISSUE,
                    com.bumptech.glide.e_2.u0().b()
                )

                val args = presenter.argsData

                // The screen-open value comes from the presenter's arguments and is marked on the
                // view after the error screen is set up.
                val screenOpen = presenter.screenOpenMapper.mapToScreenOpen(args)

                (presenter.getView() as BaseFragment<*>).markScreenOpen(screenOpen)
            }
            else -> {
                // Any type other than 0, 1 and 2 treats t as the survey id string.
                val surveyUuid = t as String

                (presenter.getView() as BaseFragment<*>).navigateTo(
                    SurveyDialogScreenType.SURVEY,
                    SurveyPagerArgsData(surveyUuid)
                )
            }
        }
    }
}
