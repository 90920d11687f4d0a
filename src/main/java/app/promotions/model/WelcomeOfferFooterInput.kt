package app.promotions.model

import app.config.BonusConfig
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState

/** The input of the welcome offer card's footer. */
data class WelcomeOfferFooterInput(
    val tableId: String,
    val config: BonusConfig,
    val state: AvailablePromotionsState,
)
