package app.di.features

import analytics.TicketEventLogger
import app.di.RemoteEventConfigProvider
import app.special.CreateTicketUseCase
import app.offer.datasource.PellaDexCombinationDataSource
import app.offer.repository.PellaDexCombinationRepository
import app.pelladex.flow.GetEventDetailsByIdUseCase
import app.special.JalveDorOddsStreamManager
import app.usecase.StreamPellaDexCombinationUseCase
import com.norrivia.sport.core.helpers.UserSettingsManager
import com.norrivia.sport.core.models.AppStateSubjects
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.validation.models.CountryJalveDorConfig
import com.norrivia.sport.jalvedor.validation.models.IJalveDorConfig
import st.JalveDorPreferencesHelper
import app.sport.store.SportStateHolder
import app.ticket.rest.TicketRestManager
import app.ui.misc.InfoMapper
import cashout.ApiCashoutTicketInteractor
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import ticket.details2.ChatMessageActions
import ticket.details2.TicketDetailsPresenter
import ticket.details3.TicketDetailsInteractor
import cashout.CashoutTicketInteractor
import cashoutstatus.GetCashoutServiceStatusUseCase
import com.norrivia.offer.data.local.OfferCollapseStateManager
import com.norrivia.offer.data.remote.sse.PellaDexSseClient
import mapper.TicketFilterSource
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import remoteconfig.RemoteConfigLoader
import ticketanalytics.AnalyticsEventLogger
import ticketdelete.LocalTicketDeleteInteractor
import ticketdelete.TicketDeleteInteractor
import tickets.LocalScannedTicketsInteractor
import ticketscan.TicketScanPresenter
import tickets.RestTicketsInteractor
import tickets.RestTicketListRequest
import tickets.RestResultedTicketsInteractor
import tickets.RestPreparedTicketsInteractor
import tickets.RestLottoTicketsInteractor
import tickets.LOTTO_TICKETS_ACTIVE
import tickets.LOTTO_TICKETS_RESULTED
import tickets.LOTTO_TICKETS_PREPARED
import app.ticket.CachedTicketsInteractor
import app.ticket.ResultedTicketsInteractor
import app.ticket.PreparedTicketsInteractor
import tickets.ScannedTicketsInteractor
import tickets.TicketsInteractor
import ticketstatus.TicketCreateStatusStore
import providers.TicketSocialProviderImpl
import com.norrivia.ticket.feature.scan.dialog.model.TicketScanErrorDialogArgsData
import ticket.navigation.OtherAppNavigationProvider
import ticket.navigation.OtherAppNavigator
import ticket.scan.error.ScanErrorDialogPresenter
import ticket.scan.error.mapper.ScanErrorMapper
import app.config2.TicketConfigRepository
import beltatix.GetBeltaTixConfigUseCase
import beltatix.RestBeltaTixSportsApi
import beltatix.api.BeltaTixSportsApi
import cashout.CashoutApi
import cashout.RestCashoutApi
import app.jalvedor.FeatureFlagStore
import app.social.jalvedor.SocialConfig
import app.ticket.config.TicketApiConfigProvider
import app.ticket.config.TicketAppConfigProvider
import org.koin.dsl.binds
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.qualifier.named
import app.ticket.cookie.TicketsCookieInterceptor
import timber.log.Timber
import user.TicketUserProvider
import ticketproviders.TicketSocialProvider
import ticketproviders.TicketOfferProvider
import providers.TicketOfferInteractor
import providers.TicketOfferProviderImpl
import providers.TicketOfferRepository

/**
 * What the ticket list (TicketListPresenter, in ticketListModule) is built from: the tickets of the
 * ticket service, the scanned and the deleted tickets kept on the device, the cashout, the list's
 * filters, the cashout service status and the ticket analytics.
 *
 * The ticket configs, the ticket back ends' client with the player's session, the cashout and
 * BeltaTix back ends, the tickets' offer (TicketOfferProvider) and social state are provided here;
 * the ticket user provider and the analytics manager that the ticket loggers write to come from the
 * modules of the parts that provide them.
 */
val ticketModule = module {
    // The ticket services and the ticket screens' config, from the remote config, the build's
    // country and formats and the default product's feature flags (FeatureFlagStore); the social
    // config that the config stores carry comes from the social part's config provider.
    single { FeatureFlagStore(get(), get()) }
    single { SocialConfig(inject<social.ConfigProvider>()) }
    single { TicketConfigRepository(get(), get(), get(), get(), get(), get()) } binds
        arrayOf(TicketApiConfigProvider::class, TicketAppConfigProvider::class)
    // The ticket back ends' calls (tickets, ticket create, cashout, BeltaTix) carry the signed-in
    // player's session: the tickets cookie interceptor follows the user of the session provider.
    single {
        TicketsCookieInterceptor().also { interceptor ->
            get<TicketUserProvider>().userChanges.subscribe(interceptor::updateUser, Timber.Forest::e)
        }
    }
    single(named(TICKETS_HTTP_CLIENT)) {
        get<OkHttpClient>().newBuilder().addInterceptor(get<TicketsCookieInterceptor>()).build()
    }
    single { RestTicketsInteractor(get(), get(named(TICKETS_HTTP_CLIENT))) } bind TicketsInteractor::class
    // The tickets tab's other lists (TicketNavigator: finished, prepared, and the lotto lists by status).
    single { RestTicketListRequest(get(), get(named(TICKETS_HTTP_CLIENT))) }
    single { RestResultedTicketsInteractor(get()) } bind ResultedTicketsInteractor::class
    single { RestPreparedTicketsInteractor(get()) } bind PreparedTicketsInteractor::class
    single<CachedTicketsInteractor>(named(LOTTO_TICKETS_ACTIVE)) { RestLottoTicketsInteractor(get(), "active") }
    single<CachedTicketsInteractor>(named(LOTTO_TICKETS_RESULTED)) { RestLottoTicketsInteractor(get(), "finished") }
    single<CachedTicketsInteractor>(named(LOTTO_TICKETS_PREPARED)) { RestLottoTicketsInteractor(get(), "prepared") }
    single { LocalScannedTicketsInteractor() } bind ScannedTicketsInteractor::class
    single { LocalTicketDeleteInteractor() } bind TicketDeleteInteractor::class
    // The cashout and BeltaTix back ends at the addresses of the ticket config; the BeltaTix
    // sports of the environment's path that the ticket config names.
    single<CashoutApi> { RestCashoutApi(get(), get(named(TICKETS_HTTP_CLIENT))) }
    single<BeltaTixSportsApi> { RestBeltaTixSportsApi(get(), get(named(TICKETS_HTTP_CLIENT)), get()) }
    // The path goes on to the BeltaTix call on an IO thread: that call waits (blocking) for the
    // ticket config itself, which it can't do on the config stream's own emitting coroutine.
    factory {
        GetBeltaTixConfigUseCase(
            get(),
            get<TicketApiConfigProvider>().observeTickets().firstOrError().map { it.beltaTixEnvironmentPath }
                .observeOn(Schedulers.io()),
        )
    }
    single { ApiCashoutTicketInteractor(get(), get()) } bind CashoutTicketInteractor::class
    factory { TicketFilterSource(userProvider = get()) }
    factory { GetCashoutServiceStatusUseCase(get()) }
    factory { AnalyticsEventLogger(get()) }
    factory { TicketEventLogger(get()) }

    // The ticket details pager (TICKET_DETAILS): the ticket from the ticket service, a new
    // presenter for each screen with the pager's args.
    single { TicketRestManager(get(), get(named(TICKETS_HTTP_CLIENT))) }
    factory { TicketDetailsInteractor(get()) }
    factory { InfoMapper(get()) }
    factory<ChatMessageActions> { (a: TicketDetailsPagerArgData) -> TicketDetailsPresenter(a, get(), get(), get(), get()) }

    // The social state of the tickets (owner, follow, published to the feed) for the ticket
    // details and the ticket list: from the signed-in social user and the social back end's API,
    // where the social part provides them.
    single<TicketSocialProvider> { TicketSocialProviderImpl(getOrNull(), getOrNull(), configProvider = getOrNull(), localizationManager = getOrNull(), publishManager = getOrNull()) }

    // The offer as the ticket list and details read it: the BeltaTix sports of the ticket config's
    // environment, loaded once for all ticket screens.
    single { TicketOfferRepository(get()) }
    single { TicketOfferInteractor(get()) }
    single { TicketOfferProviderImpl(get()) } bind TicketOfferProvider::class

    // The ticket-scan error dialog (TICKET_SCAN_ERROR): its texts from the ticket config, and the
    // other app's screens (TicketOtherAppScreenType) that it opens. Its args carry nothing, so the
    // presenter gets a new instance of them.
    single { OtherAppNavigator(get()) } bind OtherAppNavigationProvider::class
    factory { ScanErrorMapper(androidContext()) }
    factory { ScanErrorDialogPresenter(TicketScanErrorDialogArgsData(), get(), get(), get()) }
    // The ticket check of the scanner and of the serial number entry (TICKET_SCAN, TICKET_ENTER_PIN):
    // the ticket of a code from the ticket service, its ticket joining the scanned tickets.
    factory { TicketScanPresenter(get(), get()) }
}

/**
 * The offer's sport state: the sport and day that the offer screens show (SportStateHolder) and the
 * collapsed sections that they remember (OfferCollapseStateManager), one of each for all screens.
 * (app.di2.offerDataModule defines the same OfferCollapseStateManager; once it joins the app's
 * module list, the definition here goes.)
 */
val offerStateModule = module {
    single { OfferCollapseStateManager(androidContext(), get()) }
    single { SportStateHolder(get()) }
}

/**
 * The ticket builder (JalveDorManager) and its pieces: the country's betslip settings, the odds
 * streams of its picks (the event details and the bet builder combinations, through the bet
 * builder (PellaDex) stream client, at the PellaDex service of the remote config loaded when a
 * stream opens), the stored betslip and user settings, and the ticket
 * placement with its status store.
 *
 * The event repository, the analytics tracker and loggers (app, bet planner) and the offer feature
 * flags that the manager takes come from the modules of the parts that provide them.
 */
val jalveDorModule = module {
    single {
        val loader = get<RemoteConfigLoader>()
        val baseUrl = {
            loader.latest.value
                ?.let(RemoteEventConfigProvider::toEventConfig)
                ?.pellaDexSettings
                ?.baseUrl
                .orEmpty()
        }
        PellaDexSseClient(get<OkHttpClient>(), baseUrl, get())
    }
    single { PellaDexCombinationDataSource(get()) }
    single { PellaDexCombinationRepository(get()) }
    factory { StreamPellaDexCombinationUseCase(get()) }
    factory { GetEventDetailsByIdUseCase(get()) }
    single { JalveDorOddsStreamManager(get(), get(), get()) }
    single { AppStateSubjects() }
    single { JalveDorPreferencesHelper(androidContext(), get()) }
    single { UserSettingsManager(androidContext(), get()) }
    single { CountryJalveDorConfig(get(), get()) } bind IJalveDorConfig::class
    single {
        JalveDorManager(
            appConfig = get(),
            config = get(),
            jalveDorItemsHandler = get(),
            appStateSubjects = get(),
            userManager = get(),
            getFirstRemoteConfigUseCase = get(),
            observeRemoteConfigUseCase = get(),
            analyticsManager = get(),
            preferencesHelper = get(),
            userSettingsManager = get(),
            betPlannerAnalyticsManager = get(),
            appAnalyticsEventLogger = get(),
            featureFlagsProvider = get(),
        )
    }
    // The betslip manager runs with the app (its restore and save, the account, and its picks'
    // odds streams applied to the betslip): started when the app comes to the foreground.
    single(named("jalveDorLifecycle"), createdAtStart = true) {
        val koin = getKoin()
        appinit.ForegroundLifecycleDispatcher(androidApplication()) {
            listOf(object : appcomponent.LifecycleComponent {
                override fun onStart() = koin.get<JalveDorManager>().onStart()
                override fun onStop() = koin.get<JalveDorManager>().onPause()
            })
        }
    }
    single { TicketCreateStatusStore() }
    factory { CreateTicketUseCase(get(), get(named(TICKETS_HTTP_CLIENT)), get()) }
}

/** The client of the ticket back ends' calls: the app's client with the player's session. */
private const val TICKETS_HTTP_CLIENT = "ticketsHttpClient"
