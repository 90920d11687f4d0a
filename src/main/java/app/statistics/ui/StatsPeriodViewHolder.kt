/*
 * Reacts to a period tab choice by writing the selected index into the presenter's current state
 * and pushing that same state object to its state stream; the listener must be a StatsPresenter or
 * the cast fails.
 */
package app.statistics.ui

import android.view.ViewGroup
import com.norrivia.sport.stats.legacy.scorealarmui.features.stats.model.StatsViewModelState
import listeners.StatsActionListener
import listeners.StatsActions
import periods.PeriodTabsViewHolder
import stats.view.StatsPresenter

class StatsPeriodViewHolder(
    parent: ViewGroup,
    actionListener: StatsActionListener,
) : PeriodTabsViewHolder(parent) {

    val actionListener: StatsActions = actionListener

    override fun onPeriodSelected(
        first: Int,
        second: String,
    ) {
        val presenter = actionListener as StatsPresenter
        val previousState: StatsViewModelState = presenter.viewModelState
        previousState.selectedPeriod = first
        presenter.stateSubject.onNext(previousState)
    }
}
