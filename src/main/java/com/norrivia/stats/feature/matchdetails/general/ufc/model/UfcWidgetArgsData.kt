package com.norrivia.stats.feature.matchdetails.general.ufc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a UFC widget tab: the fight (by its offer event id and stats match id) and which widget
 * to show.
 */
@Parcelize
data class UfcWidgetArgsData(
    val offerEventId: String?,
    val matchId: String?,
    val widgetType: UfcWidgetType,
) : Parcelable
