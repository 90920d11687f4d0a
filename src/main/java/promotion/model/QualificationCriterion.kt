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
) : QualificationCriteria {

    /** The key the restriction rows sort the criteria by: the criterion's id. */
    val key: String get() = id

    /** What the criterion is about, as the restriction rows read it. */
    val criteriaType: CriteriaType get() = type

    /** The criterion's text as its restriction row shows it; the criteria carry none of their own. */
    val text: String get() = ""
}
