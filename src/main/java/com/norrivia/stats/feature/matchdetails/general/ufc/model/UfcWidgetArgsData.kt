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
) : Parcelable {
    /** [offerEventId], under the name of the widget URL's "eventId" parameter. */
    val eventId: String?
        get() = offerEventId

    /** [matchId], under the name of the widget URL's "fightId" parameter. */
    val fightId: String?
        get() = matchId

    /** [widgetType]: the widget's tab. */
    val tab: UfcTab
        get() = widgetType
}
