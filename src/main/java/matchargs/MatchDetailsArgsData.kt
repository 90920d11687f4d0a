package matchargs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args with which an event list opens an event's details: the offer event, its BetRadar id (the
 * stats screens read it; null when the event has none) and its offer sport.
 */
@Parcelize
data class MatchDetailsArgsData(
    val eventId: Long,
    val betRadarId: String? = null,
    val sportId: Int? = null,
) : Parcelable
