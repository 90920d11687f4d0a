package app.di.features

import account.AccountRepositoryImpl
import analytics.AccountAnalyticsLogger
import app.biometric.BiometricAuthUiManager
import app.login.lambdas.LoginPresenter
import com.norrivia.user.data.biometric.BiometricManager
import com.norrivia.user.feature.login.model.LoginArgsData
import mapping.LoginMapper
import napoleonlicense.IsNapoleonLicenceAcceptedUseCase
import org.koin.android.ext.koin.androidContext
import app.session.UserInteractor
import app.session.UserManager
import app.session.UserManagerImpl
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import org.koin.dsl.module
import remoteconfig.RemoteConfigLoader
import ticket.list.presenter.TicketListPresenter
import ticketbase.ScreenOpenDataMapper

/**
 * The player's session: the sign-in with the user API ([UserManagerImpl]), at the user endpoint of
 * the last loaded remote config (its "user" section, userApiEndpoint), read again on each call,
 * with the account state of app.main.appMainModule; and the interactor that the user screens load
 * the user through.
 */
val userSessionModule = module {
    single {
        val remoteConfigLoader = get<RemoteConfigLoader>()
        UserManagerImpl(
            get<OkHttpClient>(),
            {
                remoteConfigLoader.latest.value?.user?.get("userApiEndpoint")
                    ?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            },
            get<AccountRepositoryImpl>(),
        )
    } bind UserManager::class
    single { UserInteractor(get()) }

    // The login, a new presenter for each screen with the login's args; the account config and
    // the user API that the licence check calls come from the modules of the parts that provide them.
    single { BiometricManager(androidContext()) }
    factory { BiometricAuthUiManager(get(), get()) }
    factory { LoginMapper(get()) }
    factory { AccountAnalyticsLogger(get()) }
    factory { IsNapoleonLicenceAcceptedUseCase(get()) }
    factory { (args: LoginArgsData) -> LoginPresenter(args, get(), get(), get(), get(), get(), get()) }
    // The locked-account screen that a locked login opens (account.locked.AccountLockedFragment).
    factory { account.locked.AccountLockedViewModel(account.locked.AccountLockedViewModel.LocalizationProvider(get())) }
}

/**
 * The active tickets list, a new presenter for each screen, from what ticketModule provides and
 * the ticket providers of the parts that provide them.
 */
val ticketListModule = module {
    factory {
        TicketListPresenter(
            ticketsInteractor = get(),
            scannedTicketsInteractor = get(),
            cashoutTicketInteractor = get(),
            ticketDeleteInteractor = get(),
            mapper = get(),
            ticketOfferProvider = get(),
            ticketUserProvider = get(),
            ticketApiConfigProvider = get(),
            ticketAppConfigProvider = get(),
            ticketSocialProvider = get(),
            getCashoutServiceStatusUseCase = get(),
            analyticsEventLogger = get(),
            getBeltaTixConfigUseCase = get(),
            eventLogger = get(),
            screenOpenDataMapper = ScreenOpenDataMapper(TICKETS_ACTIVE_SCREEN),
        )
    }
}

/** The analytics screen name of the active tickets list. */
private const val TICKETS_ACTIVE_SCREEN = "tickets_active"
