package app.promotions.model

import app.bonus.models.Bonus2
import app.config.BonusConfig
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState
import promotion.model.PromotionState

/**
 * Everything the promo hub screen is built from: the player's promotions and the static ones, the
 * welcome offer's bonuses, the config, the screen state and the user (null for a guest).
 */
data class AvailablePromotionsInput(
    val promotionData: PromotionData,
    val welcomeBonuses: List<Bonus2>,
    val config: BonusConfig,
    val state: AvailablePromotionsState,
    val userId: String?,
    val hasWelcomeOffer: Boolean,
) {
    /** The player's promotions and the static promotions of the non-stop section. */
    data class PromotionData(
        val promotions: List<PromotionState>,
        val eligibilities: List<StaticPromotionData>,
    )

    val availablePromotions: PromotionData get() = promotionData

    val staticPromotionsInput: StaticPromotionsInput
        get() = StaticPromotionsInput(userId == null, promotionData.eligibilities)
}
