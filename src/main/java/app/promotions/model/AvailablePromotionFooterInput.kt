package app.promotions.model

import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState
import promotion.model.PromotionState

/** The input of one promotion card's footer (expiry, details and opt-in buttons). */
data class AvailablePromotionFooterInput(
    val tableId: String,
    val promotion: PromotionState,
    val state: AvailablePromotionsState,
    val userId: String?,
)
