package com.norrivia.stats.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a competition's offer page: the offer tournaments to list, the sport and competition
 * they belong to (stats ids, null when unknown), and the offer odd of the page.
 */
@Parcelize
data class StatsCompetitionOfferArgsData(
    val tournamentIds: List<Long>,
    val sportId: String?,
    val competitionId: String?,
    val offerOdd: Long,
) : Parcelable
