/*
 * Bundles the table id, active promotion, promotions state and user id that a footer mapper
 * receives as a single input value.
 */
package activepromotions.ui

import com.norrivia.user.feature.promotions.active.model.state.ActivePromotionsState
import com.norrivia.user.feature.promotions.active.model.ActivePromotion

data class ActivePromotionFooterMapperInputModel(
    val tableId: String,
    val promotion: ActivePromotion,
    val state: ActivePromotionsState,
    val userId: String,
)
