package mappers

import io.reactivex.rxjava3.functions.Function
import mapping.PromotionsInput
import mapping.PromotionsMapper

/**
 * The mapping step of a presenter's stream, picked by [kind]: 2 builds the promotions screen from
 * its input with [mapper] (a PromotionsMapper). Another kind fails with an IllegalArgumentException.
 */
class MappingFunction(
    private val kind: Int,
    private val mapper: Any,
) : Function<Any, Any> {
    override fun apply(input: Any): Any = when (kind) {
        2 -> (mapper as PromotionsMapper).map(input as PromotionsInput)
        else -> throw IllegalArgumentException("No mapping of kind $kind for ${mapper.javaClass.name}")
    }
}
