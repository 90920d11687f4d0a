package com.norrivia.sport.stats.legacy.scorealarmui.features.stats.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user's choices on the match stats list (stats.view.StatsPresenter), kept across view
 * recreation in the saved state: the selected events and statistics tabs, the selected period
 * ([selectedPeriodIndex], -1 for the whole match), and whether the statistics and the events
 * sections are unfolded. The presenter changes it in place and publishes the same object again.
 */
@Parcelize
data class StatsViewModelState(
    var selectedEventsTab: Int,
    var selectedStatsTab: Int,
    var selectedPeriodIndex: Int,
    var statisticsExpanded: Boolean,
    var eventsExpanded: Boolean,
) : Parcelable {

    /** The selected period's index, as the period tabs' holder sets it. */
    var selectedPeriod: Int
        get() = selectedPeriodIndex
        set(value) {
            selectedPeriodIndex = value
        }
}
