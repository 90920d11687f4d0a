package app.offer.odds

import com.norrivia.offer.domain.model.OddStatus

/**
 * One odd of a bet offer group: its uuid, display name (null when the offer sends none), value,
 * status, and the period of the match it is offered for, if any.
 */
data class BetOfferGroupsOdd(
    val uuid: String,
    val name: String?,
    val value: Double,
    val status: OddStatus,
    val period: BetOfferGroupsPeriod? = null,
)

/** The period of a match that an odd is offered for ("1st half"); [name] may be missing. */
data class BetOfferGroupsPeriod(
    val id: String,
    val name: String?,
)
