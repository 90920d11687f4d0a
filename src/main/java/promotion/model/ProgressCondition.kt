package promotion.model

import com.norrivia.user.data.promotions.domain.model.QualificationProgress.ConditionType

/**
 * One qualification condition of a promotion: how far the user got ([current]) towards [target],
 * with the label and unit that the back end gives the progress.
 */
data class ProgressCondition(
    val type: ConditionType,
    val current: Double,
    val target: Double,
    val label: String? = null,
    val unit: String? = null,
    /**
     * How many times the deposit a multi-step promotion's wager-the-deposit step asks to be wagered
     * (ActivePromotionMapperLambda shows it as "x" and the number); the back end's progress
     * (ApiBetlerPromotion.QualificationProgress) has no such field, so the mapper leaves it null.
     */
    val multiplier: Double? = null,
)
