package com.norrivia.offer.feature.competition.offer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a competition's offer page: the offer tournaments it lists ([tournamentIds]), the sport
 * and competition they belong to (stats ids, null when unknown), the root competition of the
 * analytics ids, and how long the list's loader shows at least ([loaderDelay], ms; null: none).
 */
@Parcelize
data class CompetitionOfferArgsData(
    val tournamentIds: List<Long>,
    val sportId: String?,
    val competitionId: String?,
    val rootCompetitionId: String? = competitionId,
    val loaderDelay: Long? = null,
) : Parcelable
