package promotion.model

import com.norrivia.user.data.promotions.domain.model.ProgressType
import com.norrivia.user.data.promotions.domain.model.QualificationProgress

/**
 * Progress of a promotion with several conditions (MULTI_CONDITION_PROGRESS) or several steps
 * whose conditions are joined in step order (MULTI_STEP_PROGRESS).
 */
data class MultiConditionProgress(
    val conditions: List<ProgressCondition>,
    val progressType: ProgressType,
) : PromotionProgress
