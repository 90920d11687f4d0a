package lambdas

import promotion.model.ProgressCondition

/**
 * The label of an active promotion's condition that promotion.active.mapper.ActivePromotionMapperLambda
 * asks for on demand (its only caller): kind 3, the step label of an unmet condition of a multi-step
 * promotion, is the label that the back end gives the condition's progress.
 */
class ConditionLabelLambda(
    private val kind: Int,
    private val condition: ProgressCondition,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> condition.label
        else -> throw IllegalArgumentException("No condition label of kind $kind")
    }
}
