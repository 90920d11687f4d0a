package reducer

import com.norrivia.offer.feature.specials.details.model.SpecialDetailsState

/**
 * A tap on the bet group [betGroupId] of a special's details, as a change of its
 * [SpecialDetailsState]: code 5 (a header tap) opens or closes the group, code 6 (an info tap)
 * shows or hides its info. [action] is the tap itself.
 */
class BetGroupStateUpdate(
    val betGroupId: Long,
    val action: Any?,
    val code: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as SpecialDetailsState
        return when (code) {
            5 -> current.copy(expandedBetGroupIds = current.expandedBetGroupIds.toggle(betGroupId))
            6 -> current.copy(expandedInfoBetGroupIds = current.expandedInfoBetGroupIds.toggle(betGroupId))
            else -> current
        }
    }

    private fun Set<Long>.toggle(id: Long): Set<Long> = if (id in this) this - id else this + id
}
