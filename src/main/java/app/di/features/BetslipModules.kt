package app.di.features

import app.bonus.BonusEligibilityManager
import app.bonus.ObserveActiveBonusesUseCase
import app.event.EventProgressMapper
import app.sport.SportUiMapper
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
}
