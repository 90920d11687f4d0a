package stats

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of an event's details opened from another screen (OfferStatsScreenType.EVENT_DETAILS): the event's id. */
@Parcelize
data class EventStatsArgs(
    val eventId: String,
) : Parcelable
