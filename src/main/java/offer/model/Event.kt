package offer.model

import com.norrivia.offer.domain.model.OddStatus

/**
 * An offer event as the offer repository serves it. The sport, category and tournament names are
 * filled in from the offer struct, and [isLocked] from the offer state, by the event mapper.
 */
data class Event(
    val id: String,
    val betRadarId: String?,
    val name: String,
    val home: String?,
    val away: String?,
    val sportId: String,
    val categoryId: String?,
    val tournamentId: String?,
    val startTime: Long,
    val isLive: Boolean,
    val currentStatus: String?,
    val odds: List<EventOdd>,
    val sportName: String? = null,
    val categoryName: String? = null,
    val tournamentName: String? = null,
    val isLocked: Boolean = false,
)

/** One odd of an [Event], with the name of its market ([marketName]) where the offer sends it. */
data class EventOdd(
    val uuid: String,
    val marketId: String?,
    val name: String,
    val value: Double,
    val status: OddStatus,
    val specialBetValue: String?,
    val marketName: String? = null,
)
