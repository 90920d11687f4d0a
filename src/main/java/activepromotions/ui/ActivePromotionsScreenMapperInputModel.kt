/*
 * Inputs for mapping a list of active promotions into the screen model, with config, state and
 * user id.
 */
package activepromotions.ui

import com.norrivia.user.feature.promotions.active.model.ActivePromotion
import com.norrivia.user.feature.promotions.active.model.state.ActivePromotionsState
import app.config.BonusConfig

public final data class ActivePromotionsScreenMapperInputModel(
    val promotions: List<ActivePromotion>,
    val config: BonusConfig,
    val state: ActivePromotionsState,
    val userId: String
)
