package com.norrivia.offer.feature.match.odds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the match odds page: the offer event whose markets it shows ([eventId]) and the market
 * group chip selected when it opens ([selectedMarketGroupId]; null selects none).
 */
@Parcelize
data class OddsArgsData(
    val eventId: Long,
    val selectedMarketGroupId: Long? = null,
    /** The competition of the event at the radar tracker, as the screen-open analytics report it; null: not known. */
    val competitionId: String? = null,
) : Parcelable
