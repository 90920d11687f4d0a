package promotion.mapper

import com.norrivia.user.data.promotions.data.model.ApiBetlerPromotion
import promotion.model.PromotionState

/** Turns a campaign of the player into the promotion that the screens show; null when it can't be shown. */
interface PromotionMapper {
    fun mapPromotion(apiBetlerPromotion: ApiBetlerPromotion): PromotionState?
}
