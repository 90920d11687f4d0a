/*
 * Like PromoRewardsHolder, it only carries the repository, but it is internal to its module.
 */
package rewards.promo

import promodata.PromoRewardsRepository

internal class PromoRewardsWrapper(
    val napoleonPromoRewardsRepository: PromoRewardsRepository
)
