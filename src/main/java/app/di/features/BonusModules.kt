package app.di.features

import account.promotions.presenter.PromotionsLoader
import account.promotions.presenter.PromotionsPresenter
import app.bonus.details.LineupTableMapper
import app.bonus.mapper.BonusRestrictionsMapper
import app.bonususage.BonusUsageDialogMapper
import app.guestbanner.GuestBannerMapper
import app.promotions.AvailablePromotionMapper
import app.promotions.AvailablePromotionsMapper
import app.promotions.BonusDetailsMapper
import app.promotions.BonusHeadingMapper
import app.promotions.PromotionBonusMapper
import app.promotions.PromotionResourceMapper
import app.promotions.StaticPromotionsMapper
import app.promotions.WelcomeOfferBonusUsageDialogMapper
import app.promotions.WelcomeOfferFooterMapper
import app.promotions.WelcomeOfferHeaderMapper
import app.promotions.WelcomeOfferLabelMapper
import app.promotions.WelcomeOfferMapper
import app.promotions.bonus.BonusIconMapper
import app.promotions.bonus.BonusLabelMapper
import app.promotions.bonus.PromotionEligibilityMapper
import app.promotions.bonus.PromotionHubCardMapper
import promotions.available.AvailablePromotionsViewModel
import promotionsdomain.AvailablePromotionsUseCase
import promotionsdomain.OptInToPromotionUseCase
import resources.ResourceProvider
import welcomebonus.WelcomeBonusInteractor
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

    // The promo hub's available-promotions page (UserScreenType.BONUS_PAGE, AVAILABLE_PROMOTION):
    // the player's campaigns they may opt in to, the welcome offer and the static promotions, each
    // card built by the promo hub mappers of app.promotions.
    factory { AvailablePromotionsUseCase(get(), get(), get()) }
    factory { OptInToPromotionUseCase(get()) }
    factory { WelcomeBonusInteractor(get(), get()) }
    factory { BonusIconMapper(get()) }
    factory { BonusLabelMapper(get()) }
    factory {
        AvailablePromotionsMapper(
            get(),
            WelcomeOfferMapper(
                get(),
                WelcomeOfferHeaderMapper(get()),
                WelcomeOfferLabelMapper(get()),
                BonusDetailsMapper(get(), BonusHeadingMapper(get()), WelcomeOfferBonusUsageDialogMapper(get(), BonusUsageDialogMapper(get()))),
                WelcomeOfferFooterMapper(get()),
            ),
            AvailablePromotionMapper(
                get(),
                PromotionBonusMapper(ResourceProvider(androidContext()), get(), get(), get()),
                LineupTableMapper(get()),
                PromotionEligibilityMapper(get(), ResourceProvider(androidContext()), get()),
                PromotionHubCardMapper(get(), ResourceProvider(androidContext()), get(), BonusRestrictionsMapper(get()), get()),
                PromotionResourceMapper(get(), ResourceProvider(androidContext())),
            ),
            StaticPromotionsMapper(get(), GuestBannerMapper(get())),
        )
    }
    viewModel { AvailablePromotionsViewModel(get(), get(), get(), get(), get(), get()) }

    // The promo hub's bonus history page (UserScreenType.BONUS_PAGE, HISTORY): the player's past
    // bonuses and expired promotions, each card built by app.bonus.history.HistoryBonusesMapper. The
    // page's navigator (HistoryViewModelContract) is resolved with the page as parameter 0.
    single { bonushistory.HistoryBonusesRepository(get(), get()) }
    factory { bonushistory.ObserveHistoryBonusesUseCase(get(), get()) }
    factory { expiredpromotions.GetExpiredPromotionsUseCase(get(), get()) }
    factory {
        app.bonus.history.HistoryBonusesMapper(
            get(),
            app.bonus.history.HistoryBonusesItemMapper(
                get(),
                bonuscardmapper.BonusStateMapper(get()),
                bonuscardmapper.BonusStateLabelMapper(get()),
                bonuscardmapper.BonusStateFooterMapper(get()),
            ),
            app.bonus.history.ExpiredPromotionMappers(
                get(),
                app.bonus.details.BonusSectionUiModel(get()),
                app.bonus.details.ExpiredPromotionFooterMapper(get()),
            ),
        )
    }
    viewModel { app.account.history.PromotionsBonusesViewModel(get<promotionspager.PromotionsPageRequests>(), get(), get(), get(), get(), get()) }
    factory<app.account.history.HistoryViewModelContract> { params ->
        val page = params.get<app.account.history.HistoryBonusesFragment>()
        app.account.history.HistoryAnalyticsViewModel(
            app.promo.analytics.PromoHubAnalyticsTracker(get(), get()),
            app.account.history.HistoryBonusesCoordinator(page.provideViewModel() as app.account.history.PromotionsBonusesViewModel),
        )
    }

    // The promo hub's active promotions page (UserScreenType.BONUS_PAGE, ACTIVE_PROMOTION): each
    // promotion's header, progress (with its footer), eligibility and reward, by the mappers that
    // promotion.active.mapper.ActivePromotionMapperLambda reads.
    factory {
        promotion.active.mapper.ActivePromotionMapper(
            get(),
            promotion.active.mapper.ActivePromotionHeaderMapper(get(), get(), get()),
            promotion.active.mapper.ActivePromotionProgressMapper(get(), ResourceProvider(androidContext()), app.bonus.details.ProgressLabelMapper(get())),
            promotion.active.mapper.MultiConditionProgressMapper(get(), ResourceProvider(androidContext())),
            PromotionEligibilityMapper(get(), ResourceProvider(androidContext()), get()),
            PromotionHubCardMapper(get(), ResourceProvider(androidContext()), get(), BonusRestrictionsMapper(get()), get()),
            promotion.active.mapper.ActivePromotionFooterMapper(get(), ResourceProvider(androidContext())),
        )
    }

    // The promo hub's pager (UserScreenType.BONUS_PAGER): its tabs for the session's player, on the
    // page of its args (parameter 0); its pages ask it for another page through the shared requests.
    single { promotionspager.PromotionsPageRequests() }
    factory { params ->
        promotions.PromotionsPagerPresenter(promotiontabs.PromotionsPagerMapper(get()), get(), get(), params.getOrNull())
    }

    // The state dialog of a ticket being placed (TICKET_CREATE, a ui-core screen): it follows the
    // ticket creations of the shared status store; the dialog's arguments are its parameter.
    viewModel { params -> StateDialogViewModel(params.getOrNull(), get(), androidContext()) }
}
