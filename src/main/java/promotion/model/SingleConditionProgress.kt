package promotion.model

import com.norrivia.user.data.promotions.domain.model.ProgressType

/** Progress of a promotion whose only condition is the bet amount (SINGLE_CONDITION_PROGRESS). */
data class SingleConditionProgress(
    val condition: ProgressCondition,
    val progressType: ProgressType,
) : PromotionProgress
