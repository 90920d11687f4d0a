package promodata

/**
 * Source of the user's promo rewards. The rewards module only holds it and hands it on
 * (PromoRewardsHolder, PromoRewardsWrapper); no caller reads a member of it yet.
 */
interface PromoRewardsRepository
