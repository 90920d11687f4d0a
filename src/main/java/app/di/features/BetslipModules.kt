package app.di.features

import app.bonus.BonusEligibilityManager
import app.bonus.ObserveActiveBonusesUseCase
import app.event.EventProgressMapper
import app.sport.SportUiMapper
import appconfig.DefaultAppConfig
import betslipconfig.ConfigProvider
import com.norrivia.sport.jalvedor.adapter.factory.JalveDorViewHolderFactory
import com.norrivia.sport.jalvedor.fragment.JalveDorFragmentPresenter
import app.bonus4.BetBonusMapper
import app.bonus4.BonusEligibilityEvaluator
import app.bonus4.JalvedorBonusValidator
import app.eventscore.EventScoreMapper
import app.special.JalvedorDeepLinkManager
import bramevik.ui.BrameVikViewModel
import jalvedor.ui.mapper.JalveDorItemMapper
import offerproviders.OfferJalvedorProvider
import beltatix.BeltaTixMapper
import bramevik.BrameVikMapper
import conflictingmapper.JalvedorConflictingDialogMapper
import event.competitor.CompetitorMapper
import event.header.EventHeaderMapper
import event.indicators.IndicatorsMapper
import event.status.EventStatusMapper
import mapper.runner.DefaultMapperRunner
import mapper.runner.MapperRunner
import mapper.runner.MapperRunnerWithKey
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import review.InAppReviewManager
import ticketstatus.ObserveCreateTicketStatusUseCase

/**
 * What the betslip's screens (the main screen's quick preview and MainPresenter, the betslip screen
 * and its presenter) are built from, beside the betslip manager and its stores (jalveDorModule):
 * the player's bonuses as the betslip reads them, the bet bonus (≈BrameVik) and super advantage
 * (≈BeltaTix) rows, the conflicting-picks dialog, the ticket creation status, the in-app review,
 * and the event card mappers of the betslip rows (one runner for all of them, keeping the last
 * competitor rows by key).
 */
val betslipModule = module {
    single { ObserveActiveBonusesUseCase() }
    single { BonusEligibilityManager() }
    factory { BrameVikMapper(get()) }
    factory { BeltaTixMapper(get()) }
    factory { JalvedorConflictingDialogMapper() }
    factory { ObserveCreateTicketStatusUseCase(get()) }
    single { InAppReviewManager(androidContext()) }
    factory { SportUiMapper(get()) }

    single<MapperRunnerWithKey> { DefaultMapperRunner() } bind MapperRunner::class
    factory { EventStatusMapper(get()) }
    factory { CompetitorMapper() }
    factory { IndicatorsMapper() }
    factory { EventHeaderMapper() }
    factory { EventProgressMapper() }

    // The betslip's rows and bonuses as its screens show them: the pick rows (event card, header,
    // progress and odd), the player's bonuses that apply (Betler for deposit-limit countries,
    // Comtrade for the others) and the bet bonus info dialog; the deep links that open the betslip.
    factory { EventScoreMapper(get(), get()) }
    factory { event.mapper.EventMapper(get(), get(), get(), get(), get(), get()) }
    factory { JalveDorItemMapper(get(), get(), get(), get()) }
    factory { JalvedorBonusValidator(get(), get(), get()) }
    factory { BonusEligibilityEvaluator(get(), get()) }
    factory { BetBonusMapper(get(), get()) }
    factory { BrameVikViewModel(get(), get()) }
    single { OfferJalvedorProvider(get(), get(), get()) } bind app.offer.OfferJalvedorProvider::class
    single { JalvedorDeepLinkManager(get(), get()) }
    single<app.deeplink.JalvedorDeepLinkListener> { app.special.JalvedorDeepLinkHandler(get()) }

    // The betslip screen: its rows, the app config its rows format with, and its presenter.
    factory { JalveDorViewHolderFactory() }
    single<ConfigProvider> { DefaultAppConfig(get()) }
    factory {
        JalveDorFragmentPresenter(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
}
