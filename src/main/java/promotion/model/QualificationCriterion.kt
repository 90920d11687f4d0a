package promotion.model

import com.norrivia.user.data.promotions.domain.model.QualificationCriteria
import com.norrivia.user.data.promotions.domain.model.QualificationCriteria.CriteriaType

/**
 * One qualification criterion of a promotion: its id and what it is about (sports book, gaming or
 * deposit), which picks the restriction icon shown for it.
 */
data class QualificationCriterion(
    val id: String,
    val type: CriteriaType,
) : QualificationCriteria
