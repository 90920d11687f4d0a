package app.promotions.model

import app.bonus.models.Bonus2
import app.config.BonusConfig
import com.norrivia.user.feature.promotions.available.model.state.AvailablePromotionsState

/** The welcome offer's bonuses with the config and screen state that its card needs. */
data class WelcomeOfferInput(
    val welcomeBonuses: List<Bonus2>,
    val config: BonusConfig,
    val state: AvailablePromotionsState,
)
