package com.norrivia.user.data.promotions.data.model

import com.norrivia.user.data.rest.model.bonus.ApiBonus

/**
 * One campaign of the player (getPlayerCampaigns, updatePlayerCampaign): the promotion, where the
 * player stands in it and how far the qualification has come.
 */
data class ApiBetlerPromotion(
    val promotionId: String? = null,
    val customerPromotionStatus: CustomerPromotionStatus? = null,
    val expiryDate: String? = null,
    val promotion: Promotion? = null,
    val qualificationProgress: QualificationProgress? = null,
) {
    enum class CustomerPromotionStatus { ELIGIBLE, OPTED_IN, IN_PROGRESS, QUALIFIED, EXPIRED }

    enum class CriteriaType { DEPOSIT, SPORTS_BOOK, GAMING }

    /** The promotion's texts, dates, the bonus it awards and what qualifies for it. */
    data class Promotion(
        val title: String? = null,
        val subtitle: String? = null,
        val description: String? = null,
        val dates: Dates? = null,
        val bonus: ApiBonus? = null,
        val qualificationCriteria: List<QualificationCriteria?>? = null,
    )

    data class Dates(
        val startDate: String? = null,
        val endDate: String? = null,
    )

    data class QualificationCriteria(
        val id: String? = null,
        val type: CriteriaType? = null,
    )

    /** The player's progress against each target of the promotion; null where it has none. */
    data class QualificationProgress(
        val amountOfBets: Double? = null,
        val amountOfBetsTarget: Double? = null,
        val numberOfBets: Int? = null,
        val numberOfBetsTarget: Int? = null,
        val amountOfDeposits: Double? = null,
        val amountOfDepositsTarget: Double? = null,
        val numberOfDeposits: Int? = null,
        val numberOfDepositsTarget: Int? = null,
        val amountOfSpins: Double? = null,
        val amountOfSpinsTarget: Double? = null,
        val numberOfSpins: Int? = null,
        val numberOfSpinsTarget: Int? = null,
        val progressLabel: String? = null,
        val progressUnit: String? = null,
        /** A multi-step promotion's steps, each with its own progress, in order; null for one step. */
        val steps: List<QualificationProgress>? = null,
        /** The step the player is on in a multi-step promotion; null for one step. */
        val currentStep: Int? = null,
    )
}
