/*
 * Supplies one Int for a progress condition, picked from fixed constants by caseIndex, by the
 * condition's type and by whether it is complete; the multi-condition case of
 * ActivePromotionMapperLambda calls it lazily through CommonUtils.runIf.
 */
package promotion.active.mapper

import com.norrivia.user.data.promotions.domain.model.QualificationProgress
import promotion.model.ProgressCondition

class ConditionIconLambda(
    private val mapper: MultiConditionProgressMapper,
    private val condition: ProgressCondition,
    private val caseIndex: Int
) : () -> Any? {
    // Case 0 yields the condition's drawable, any other case its color attribute.
    fun iconResId(): Int {
        val type = condition.type
        val from = condition.current
        val to = condition.target
        return when (caseIndex) {
            0 -> {
                // A complete condition, per isSameValue(current, target), gets one shared value
                // whatever its type; otherwise the three count types share one value and each
                // amount type has its own.
                if (MultiConditionProgressMapper.isSameValue(from, to)) {
                    2131232577
                } else {
                    when (type) {
                        QualificationProgress.ConditionType.NUMBER_OF_BETS -> 2131232765
                        QualificationProgress.ConditionType.AMOUNT_OF_BETS -> 2131232541
                        QualificationProgress.ConditionType.NUMBER_OF_SPINS -> 2131232765
                        QualificationProgress.ConditionType.AMOUNT_OF_SPINS -> 2131231928
                        QualificationProgress.ConditionType.NUMBER_OF_DEPOSITS -> 2131232765
                        QualificationProgress.ConditionType.AMOUNT_OF_DEPOSITS -> 2131231766
                    }
                }
            }
            else -> {
                // Any non-zero index returns one of two values, chosen only by completion.
                if (MultiConditionProgressMapper.isSameValue(from, to)) 2130970881 else 2130970873
            }
        }
    }

    override fun invoke(): Any? = iconResId()
}
