package com.norrivia.offer.feature.specials.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a competition's specials (outrights) list on the offer side: the competition's
 * tournaments by their Axilis and BetRadar ids, and the tournament ids reported to analytics.
 */
@Parcelize
data class SpecialListArgsData(
    val axilisTournamentIds: List<String>,
    val betradarTournamentIds: List<String>,
    val analyticTournamentIds: List<Long>,
) : Parcelable
