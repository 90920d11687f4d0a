package promotion.model

import com.norrivia.user.data.promotions.domain.model.QualificationProgress

/**
 * The progress of a promotion as its progress button shows it: one condition
 * ([SingleConditionProgress]) or several, from one step or joined over all steps
 * ([MultiConditionProgress]).
 */
sealed interface PromotionProgress : QualificationProgress
