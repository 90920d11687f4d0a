/*
 * Groups the table id, promotion, bonus config, promotions state and user id that are passed
 * together into an active promotion mapper.
 */
package activepromotions.ui

import com.norrivia.user.feature.promotions.active.model.state.ActivePromotionsState
import app.config.BonusConfig
import com.norrivia.user.feature.promotions.active.model.ActivePromotion

data class ActivePromotionMapperInputModel(
    val tableId: String,
    val promotion: ActivePromotion,
    val config: BonusConfig,
    val state: ActivePromotionsState,
    val userId: String,
)
