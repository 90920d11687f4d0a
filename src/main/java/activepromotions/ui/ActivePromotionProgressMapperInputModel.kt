package activepromotions.ui

import com.norrivia.user.feature.promotions.active.model.ActivePromotion
import com.norrivia.user.feature.promotions.active.model.state.ActivePromotionsState
import app.config.BonusConfig

/**
 * Callers pass config first, but destructuring follows this private order, so component1 is
 * tableId.
 */
public final data class ActivePromotionProgressMapperInputModel private constructor(
    val tableId: String,
    val promotion: ActivePromotion,
    val state: ActivePromotionsState,
    val config: BonusConfig
) {
    // Public argument order differs from the property order used by equals, hashCode and toString
    constructor(
        config: BonusConfig,
        promotion: ActivePromotion,
        state: ActivePromotionsState,
        tableId: String
    ) : this(tableId, promotion, state, config)
}
