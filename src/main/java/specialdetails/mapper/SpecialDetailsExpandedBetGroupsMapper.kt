package specialdetails.mapper

import specialdetails.model.SpecialDetailsModel

/** The bet groups of a special that start open: the first [MAX_EXPANDED] that have an id. */
class SpecialDetailsExpandedBetGroupsMapper {

    fun map(details: SpecialDetailsModel): List<Long> =
        details.betGroups?.mapNotNull { it.id }?.take(MAX_EXPANDED) ?: emptyList()

    companion object {
        const val MAX_EXPANDED = 3
    }
}
