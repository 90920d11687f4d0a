package app.di.features

import account.promotions.presenter.PromotionsLoader
import account.promotions.presenter.PromotionsPresenter
import app.bonus.mapper.BonusConverter
import app.bonus.mapper.BonusMapper
import configimpl.ConfigProviderImpl
import mapping.PromotionsMapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import promotion.mapper.PromotionMapper
import promotion.mapper.PromotionMapperImpl
import ui.dialog.StateDialogViewModel

/**
 * The bonus part's mappers of the bonus API: [BonusMapper] turns the player's bonuses
 * (getPlayerBonuses) into their Bonus kinds, for the bonus repository as its [BonusConverter], and
 * [PromotionMapperImpl] turns the player's campaigns (getPlayerCampaigns) into the promotions of
 * the promo hub, with their awarded bonus mapped by the same BonusMapper. The account's promotions
 * screen has a presenter of its own for each screen, fed from the remote config ([ConfigProviderImpl]),
 * and the player's promotions that [PromotionsLoader] loads for it.
 */
val bonusModule = module {
    single { BonusMapper() } bind BonusConverter::class
    single<PromotionMapper> { PromotionMapperImpl(get()) }
    factory { PromotionsMapper() }
    factory { PromotionsPresenter(get(), get(), ConfigProviderImpl(get()), get()) }
    factory { PromotionsLoader(get(), get()) }

    // The state dialog of a ticket being placed (TICKET_CREATE, a ui-core screen): it follows the
    // ticket creations of the shared status store; the dialog's arguments are its parameter.
    viewModel { params -> StateDialogViewModel(params.getOrNull(), get(), androidContext()) }
}
