package app.di.features

import app.bonus.mapper.BonusConverter
import app.bonus.mapper.BonusMapper
import org.koin.dsl.bind
import org.koin.dsl.module
import promotion.mapper.PromotionMapper
import promotion.mapper.PromotionMapperImpl

/**
 * The bonus part's mappers of the bonus API: [BonusMapper] turns the player's bonuses
 * (getPlayerBonuses) into their Bonus kinds, for the bonus repository as its [BonusConverter], and
 * [PromotionMapperImpl] turns the player's campaigns (getPlayerCampaigns) into the promotions of
 * the promo hub, with their awarded bonus mapped by the same BonusMapper.
 */
val bonusModule = module {
    single { BonusMapper() } bind BonusConverter::class
    single<PromotionMapper> { PromotionMapperImpl(get()) }
}
