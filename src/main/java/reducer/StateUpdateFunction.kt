package reducer

import com.norrivia.offer.feature.specials.details.model.SpecialDetailsState

/**
 * A change of a special's details state that a stream makes: code 16 opens the bet groups of
 * [values] (their ids), the first ones loaded; other codes leave the state as it is.
 */
class StateUpdateFunction(
    val code: Int,
    val values: List<*>,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as SpecialDetailsState
        return when (code) {
            16 -> current.copy(
                expandedBetGroupIds = current.expandedBetGroupIds +
                    values.mapNotNull { (it as? Number)?.toLong() ?: it?.toString()?.toLongOrNull() },
            )
            else -> current
        }
    }
}
