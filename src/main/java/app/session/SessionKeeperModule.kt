package app.session

import appconfig.AppConfigProvider
import appinit.ForegroundLifecycleDispatcher
import com.norrivia.user.data.biometric.BiometricAuthApiManager
import com.norrivia.user.pref.IncomeAccessPreferencesManager
import inbox.InboxInteractor
import inbox.UserMessagesInteractor
import interceptors.OriginInterceptor
import app.user.network.UserApiInterceptor
import limits.LimitsManager
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import realitycheck.RealityCheckInteractor
import referfriend.ReferFriendRestManager
import registrationkyc.RegistrationKycManager
import registrationkyc.RegistrationKycPreferences
import remoteconfig.RemoteConfigLoader
import restmanagers.IncomeAccessRestManager
import restmanagers.KycRestManager
import restmanagers.SeonRestManager
import restmanagers.UserRestManager
import staticpromotions.StaticPromotionsRestManager
import useraccount.AndroidUserAccountManager
import usersse.UserSseManager

/**
 * The background session ([UserManagerViewModel]) and what it runs: it is created with the first
 * activity and started and stopped with the app's foreground ([ForegroundLifecycleDispatcher],
 * made when Koin starts). While started it checks the kept session, syncs the user services with
 * the user config of the remote config, loads the user again (balance, details) on each config and
 * each new player, polls the player's limits and follows the user updates that the config turns on.
 */
val sessionKeeperModule = module {
    single { IovationManager(androidContext()) }
    single { UserApiInterceptor() }
    single { OriginInterceptor() }
    single { IncomeAccessPreferencesManager(androidContext()) }
    single { BiometricAuthApiManager(get()) }
    single { LimitsManager(get()) }
    single { RegistrationKycManager(get<UserManagerImpl>(), RegistrationKycPreferences(androidContext())) }
    single { AndroidUserAccountManager(get()) }
    single { UserSseManager(get()) }
    single { AppConfigProvider(get()) }
    single {
        val remoteConfigLoader = get<RemoteConfigLoader>()
        IncomeAccessRestManager(get<OkHttpClient>()) { remoteConfigLoader.latest.value?.user }
    }
    single {
        val userManager = get<UserManagerImpl>()
        UserManagerViewModel(
            userInteractor = get(),
            userApiInterceptor = get(),
            originInterceptor = get(),
            userManagerInitializer = userManager,
            userRestManager = UserRestManager(),
            kycRestManager = KycRestManager(),
            configProvider = get<AppConfigProvider>(),
            userManager = userManager,
            limitsManager = get(),
            seonRestManager = SeonRestManager(),
            registrationKycManager = get(),
            iovationManager = get(),
            incomeAccessPreferencesManager = get(),
            incomeAccessRestManager = get(),
            biometricAuthApiManager = get(),
            userAccountManager = get<AndroidUserAccountManager>(),
            rxSchedulers = get(),
            userSseManager = get(),
            referFriendRestManager = ReferFriendRestManager(),
            staticPromotionsRestManager = StaticPromotionsRestManager(),
            userMessagesInteractor = UserMessagesInteractor(),
            inboxInteractor = InboxInteractor(),
            realityCheckInteractor = RealityCheckInteractor(),
        )
    }
    single(createdAtStart = true) {
        val koin = getKoin()
        ForegroundLifecycleDispatcher(androidApplication()) { listOf(koin.get<UserManagerViewModel>()) }
    }
}
