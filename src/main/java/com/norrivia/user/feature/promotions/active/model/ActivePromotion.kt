package com.norrivia.user.feature.promotions.active.model

import app.bonus.models.Bonus2
import com.norrivia.user.data.bonus.v3.domain.model.ActivePromotionButtonType
import com.norrivia.user.data.promotions.domain.model.Promotion
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType
import com.norrivia.user.data.promotions.domain.model.QualificationProgress
import kotlinx.datetime.Instant
import promotion.model.PromotionState
import promotion.model.QualificationCriterion

/**
 * A promotion the customer is taking part in (status IN_PROGRESS), with its qualification
 * progress: the conditions, the percentage reached when the bet amount is the only condition, and
 * the required, remaining and wagered amounts of that condition.
 */
data class ActivePromotion(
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
    val eligibilities: List<Any>,
    val qualificationProgress: QualificationProgress?,
    /** Whole percent of the bet amount reached, known only for a single bet-amount condition. */
    val progressPercentage: Int?,
    val showDepositBonusTag: Boolean,
    /** What the card's button leads to: the first unmet condition's action. */
    val buttonType: ActivePromotionButtonType,
    val acceptedDate: Instant,
    val requiredAmount: Double,
    val remainingAmount: Double,
    val wageredAmount: Double,
    val isMultiStep: Boolean,
) : PromotionState() {
    override val status: Promotion.Status get() = Promotion.Status.IN_PROGRESS

    /** True once the wagered amount has reached the required one. */
    val isQualified: Boolean get() = requiredAmount > 0.0 && wageredAmount >= requiredAmount
}
