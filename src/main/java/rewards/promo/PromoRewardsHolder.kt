/*
 * Only carries a PromoRewardsRepository, exposed read-only as napoleonPromoRewardsRepository.
 */
package rewards.promo

import promodata.PromoRewardsRepository

class PromoRewardsHolder(
    val napoleonPromoRewardsRepository: PromoRewardsRepository
)
