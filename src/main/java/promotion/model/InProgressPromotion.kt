package promotion.model

/**
 * The in-progress state of a promotion is the active promotion that the promo hub shows with its
 * progress: one class under both names.
 */
typealias InProgressPromotion = com.norrivia.user.feature.promotions.active.model.ActivePromotion
