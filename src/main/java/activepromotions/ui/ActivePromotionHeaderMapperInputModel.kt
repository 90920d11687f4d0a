/*
 * Pairs an active promotion with its bonus config as the header mapper's input.
 */
package activepromotions.ui

import app.config.BonusConfig
import com.norrivia.user.feature.promotions.active.model.ActivePromotion

data class ActivePromotionHeaderMapperInputModel(val promotion: ActivePromotion, val config: BonusConfig)
