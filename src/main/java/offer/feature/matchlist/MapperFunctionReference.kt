package offer.feature.matchlist

import offer.event.ui.OfferEventCardMapperInputData
import model.CompetitionHeaderInput as CompetitionHeaderMapperInputModel
import eventcard.EventCardMapper

// Bound mapper reference: kind 0 maps competition headers, any other kind maps event cards.
class MapperFunctionReference(private val kind: Int, private val receiver: Any) : (Any) -> Any {

    /**
     * receiver and p1 must match the kind. A mismatch throws ClassCastException only when invoked,
     * not at construction.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> (receiver as MatchListMapper).createCompetitionHeader(p1 as CompetitionHeaderMapperInputModel)
        else -> (receiver as EventCardMapper).map(p1 as OfferEventCardMapperInputData)
    }
}
