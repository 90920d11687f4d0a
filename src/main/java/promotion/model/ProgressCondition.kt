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
)
