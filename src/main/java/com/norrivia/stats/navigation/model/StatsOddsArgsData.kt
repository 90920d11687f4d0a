package com.norrivia.stats.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the odds page that stats screens embed: the offer event (match odds, opened on
 * [initialMarketGroupId]) or the competition's tournament (outrights, named [outrightName]).
 */
@Parcelize
data class StatsOddsArgsData(
    val offerEventId: Long? = null,
    val competitionId: String? = null,
    val initialMarketGroupId: Long? = null,
    val tournamentId: String? = null,
    val outrightName: String? = null,
) : Parcelable
