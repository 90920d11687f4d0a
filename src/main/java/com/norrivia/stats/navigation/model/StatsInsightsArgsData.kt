package com.norrivia.stats.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the insights (news) page of a competition (by its stats [Competition.id] and offer
 * tournament ids) or of an event.
 */
sealed class StatsInsightsArgsData : Parcelable {

    @Parcelize
    data class Competition(
        val id: String,
        val tournamentIds: List<Int> = emptyList(),
    ) : StatsInsightsArgsData()

    @Parcelize
    data class Event(
        val eventId: String,
    ) : StatsInsightsArgsData()
}
