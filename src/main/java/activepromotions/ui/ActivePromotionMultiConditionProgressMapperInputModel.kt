/*
 * Input for the multi-condition progress mapper, combining table id, promotion, promotions state
 * and bonus config.
 */
package activepromotions.ui

import com.norrivia.user.feature.promotions.active.model.state.ActivePromotionsState
import app.config.BonusConfig
import com.norrivia.user.feature.promotions.active.model.ActivePromotion

data class ActivePromotionMultiConditionProgressMapperInputModel(
    val tableId: String,
    val promotion: ActivePromotion,
    val state: ActivePromotionsState,
    val config: BonusConfig
)
