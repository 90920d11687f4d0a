package app.di.features

import ticketview.TicketViewProvider
import ticketview.TicketViewProviderImpl
import app.ticket.socket.TicketSocketInteractor
import barcode.TicketBarcodeGenerator
import cashoutmapper.TicketInfoCashoutMapper
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import matchitem.TicketMatchItemMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import providers.BetslipProviderImpl
import providers.NotificationsProviderImpl
import providers.TicketBigVisualisationProvider
import providers.TicketInAppReviewProvider
import providers.TicketMatchRepository
import providers.TicketNotificationsManager
import providers.TicketStatsProviderImpl
import providers.TicketVisualizationInteractor
import survey.ChallengeSource
import ticket.details.LocalizedTicketBonusInfo
import ticket.details.TicketBonusEligibility
import ticket.details.TicketDetailsMapper
import ticketbase.ScreenOpenDataMapper
import ticketdata.TicketDetailsInteractor
import ticketdetails.presenter.TicketDetailsBetsPresenter
import ticketproviders.InAppReviewProvider
import ticketproviders.NotificationsProvider
import ticketproviders.TicketMatchBigVisualisationProvider
import ticketproviders.TicketStatsProvider
import app.jalvedor.JalvedorProvider
import usecase.SmallVisualizationFactory
import usecase.VisualizationEventRepository

/**
 * The bets page of a ticket's details (TICKET_DETAILS_BETS): TicketDetailsBetsPresenter for the
 * page's args, the ticket of the args from the ticket back end, the mapping of the ticket to the
 * page's rows (TicketDetailsMapper), and the providers that the presenter reads (ticket socket,
 * match stats and visualisations, notifications, betslip, store review; shares go through the
 * app's one ShareManager of appMainModule).
 */
val ticketDetailsBetsModule = module {
    single { TicketSocketInteractor(get()) }

    factory { TicketMatchItemMapper(get(), get()) }
    factory { TicketInfoCashoutMapper(get()) }
    factory { TicketBarcodeGenerator() }
    factory { LocalizedTicketBonusInfo(get(), get()) }
    factory { TicketBonusEligibility(get()) }
    factory { TicketDetailsMapper(get(), get(), get(), get(), get(), get(), get(), get()) }

    factory { VisualizationEventRepository(get()) }
    factory { SmallVisualizationFactory(get()) }
    factory { TicketMatchRepository(get()) }
    factory { TicketVisualizationInteractor(get()) }
    factory { TicketStatsProviderImpl(get(), get()) } bind TicketStatsProvider::class
    factory<TicketViewProvider> { TicketViewProviderImpl() }
    single { TicketNotificationsManager(androidContext()) }
    factory { NotificationsProviderImpl(get()) } bind NotificationsProvider::class
    factory { BetslipProviderImpl(get()) } bind JalvedorProvider::class
    single { TicketInAppReviewProvider() } bind InAppReviewProvider::class
    factory { TicketBigVisualisationProvider(get()) } bind TicketMatchBigVisualisationProvider::class
    factory { ChallengeSource(get()) }

    factory { (args: TicketDetailsArgsData) -> TicketDetailsInteractor(args, get(), get(), get()) }
    factory { (args: TicketDetailsArgsData) ->
        TicketDetailsBetsPresenter(
            args,
            get { parametersOf(args) },
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            ScreenOpenDataMapper(TICKET_DETAILS_BETS_SCREEN),
        )
    }
}

/** The analytics name of the bets page. */
private const val TICKET_DETAILS_BETS_SCREEN = "ticket_details_bets"
