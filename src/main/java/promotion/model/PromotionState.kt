package promotion.model

import app.bonus.models.Bonus2
import com.norrivia.user.data.promotions.domain.model.Promotion
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType

/**
 * A promotion of the promo hub in one of its customer states. PromotionMapperImpl builds one
 * subclass per [Promotion.Status]; every state shares these fields, in this constructor order.
 */
abstract class PromotionState : Promotion {
    abstract val bonusType: BonusType
    abstract val products: List<String>?
    abstract val categories: List<String>?
    abstract val description: String
    /** Start date of the promotion, or its end date when it has no start date (ISO text). */
    abstract val promotionDate: String?
    abstract val priority: Int
    abstract val promotionId: String
    abstract val qualificationCriteria: List<QualificationCriterion>?
    abstract val bonus: Bonus2?
    abstract val title: String?
    abstract val bonusId: String?
    abstract val expiryDate: String?
    abstract val subtitle: String

    /** The state this promotion stands in. */
    abstract val status: Promotion.Status
}

/** A promotion that the customer may opt in to. */
data class AvailablePromotion(
    override val bonusType: BonusType,
    override val products: List<String>?,
    override val categories: List<String>?,
    override val description: String,
    override val promotionDate: String?,
    override val priority: Int,
    override val promotionId: String,
    override val qualificationCriteria: List<QualificationCriterion>?,
    override val bonus: Bonus2?,
    override val title: String?,
    override val bonusId: String?,
    override val expiryDate: String?,
    override val subtitle: String,
    val optInLabel: String? = null,
    val isMultiStep: Boolean = false,
) : PromotionState() {
    override val status: Promotion.Status get() = Promotion.Status.AVAILABLE
}

/** A promotion whose qualification the customer has fulfilled. */
data class CompletedPromotion(
    override val bonusType: BonusType,
    override val products: List<String>?,
    override val categories: List<String>?,
    override val description: String,
    override val promotionDate: String?,
    override val priority: Int,
    override val promotionId: String,
    override val qualificationCriteria: List<QualificationCriterion>?,
    override val bonus: Bonus2?,
    override val title: String?,
    override val bonusId: String?,
    override val expiryDate: String?,
    override val subtitle: String,
) : PromotionState() {
    override val status: Promotion.Status get() = Promotion.Status.COMPLETED
}

/** A promotion that ran out before the customer qualified. */
data class ExpiredPromotion(
    override val bonusType: BonusType,
    override val products: List<String>?,
    override val categories: List<String>?,
    override val description: String,
    override val promotionDate: String?,
    override val priority: Int,
    override val promotionId: String,
    override val qualificationCriteria: List<QualificationCriterion>?,
    override val bonus: Bonus2?,
    override val title: String?,
    override val bonusId: String?,
    override val expiryDate: String?,
    override val subtitle: String,
) : PromotionState() {
    override val status: Promotion.Status get() = Promotion.Status.EXPIRED
}

/** A promotion that is not active for the customer. */
data class InactivePromotion(
    override val bonusType: BonusType,
    override val products: List<String>?,
    override val categories: List<String>?,
    override val description: String,
    override val promotionDate: String?,
    override val priority: Int,
    override val promotionId: String,
    override val qualificationCriteria: List<QualificationCriterion>?,
    override val bonus: Bonus2?,
    override val title: String?,
    override val bonusId: String?,
    override val expiryDate: String?,
    override val subtitle: String,
) : PromotionState() {
    override val status: Promotion.Status get() = Promotion.Status.INACTIVE
}
