package app.main

import app.actions.DeepLinkPresenter
import app.deeplink.DeepLinkResolver
import appconfig.AppConfig
import com.norrivia.activity.splash.SplashActivityPreferencesManager
import com.norrivia.activity.splash.SplashPresenter
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import config.SplashConfigProviderImpl
import mapping.SplashMapper
import provider.SplashConfigProvider
import rest.Interceptor
import rest.RestManager
import viewmodel.SplashViewModel
import account.AccountRepository
import account.AccountRepositoryImpl
import account.ProductStore
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import app.config2.AppConfigStore
import app.config2.ConfigMappingFlow
import country.model.CountryResult
import kotlinx.coroutines.flow.first
import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.share.AnalysisShareItem
import com.norrivia.link.share.MelriVoItem
import com.norrivia.link.share.RafShareItem
import com.norrivia.link.share.UserShareItem
import com.norrivia.core.link.DeepLinkParser
import com.norrivia.link.appsflyer.AppsFlyerLinkParseManager
import com.norrivia.link.appsflyer.AppsFlyerShareManager
import com.norrivia.link.utm.UtmParamsInteractor
import com.norrivia.link.utm.UtmParamsRepository
import featureflag.FeatureFlagLib
import geolocation.IsAppGeoBlockedUseCase
import links.LinkRepositoryImpl
import links.LinkSource
import links.LinkUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import profile.ProfileProvider
import profile.ProfileRepositoryImpl
import share.ShareManager
import snackbar.SnackbarManager
import store.UserStore
import user.UserHandler
import userhandler.AccountStatusFormatter
import userhandler.AccountStatusRepository
import userhandler.AccountStatusUseCase
import userhandler.FeatureFlagsRepository
import userhandler.MessagesUseCase
import userhandler.UserHandlerImpl
import verification.VerificationRepository
import verification.VerificationUseCase
import versioncheck.CheckVersionUseCase
import versionrepo.VersionRepositoryImpl

/**
 * What AppMainPresenter (the splash and main presenters) resolves from Koin: the snackbar and share
 * links, the maintenance flag, the geoblocking check, the version check, and the user's account
 * sources behind UserHandler. The app's module list includes it.
 */
val appMainModule = module {
    single { SnackbarManager() }
    single { AppsFlyerLinkParseManager() }
    single { DynamicLinkManager(androidContext()) }
    single { UtmParamsRepository() }
    single { UtmParamsInteractor(get()) }
    single {
        // A shared item is already a generated link (DynamicLink) or a link as text; a ticket's
        // share text and a refer-a-friend invitation's link get the ticket code or the inviter; an
        // analysis is shared as the link of its share page; a social profile as its user link, which
        // DeepLinkParser reads back (`norrivia://user/<id>?username=&photo=`).
        AppsFlyerShareManager { item ->
            when (item) {
                is DynamicLink -> item.link.takeIf(String::isNotEmpty)
                is CharSequence -> item.toString().takeIf(String::isNotEmpty)
                is MelriVoItem -> Uri.parse(item.shareText).buildUpon().appendQueryParameter("ticketCode", item.ticketCode).build().toString()
                is RafShareItem -> item.shareLink?.let { Uri.parse(it).buildUpon().appendQueryParameter("inviter", item.user.id).build().toString() }
                is AnalysisShareItem -> item.url
                is UserShareItem -> Uri.Builder().scheme(DeepLinkParser.SCHEME).authority("user").appendPath(item.id).appendQueryParameter("username", item.name)
                    .apply { item.avatarUrl?.let { appendQueryParameter("photo", it) } }.build().toString()
                else -> null
            }
        }
    } bind ShareManager::class
    single { FeatureFlagLib(get()) }
    // The countries the app may be used in come from the remote config (the config store's
    // country list); the user's country is the one of the mobile network the device is on.
    single {
        val configStore = get<AppConfigStore>()
        IsAppGeoBlockedUseCase(
            allowedCountries = {
                (ConfigMappingFlow(configStore.observeRemoteConfigUseCase.observe(), configStore, 0).first() as CountryResult).countries
            },
            currentCountry = {
                androidContext().getSystemService(TelephonyManager::class.java)?.networkCountryIso?.takeIf(String::isNotEmpty)
            },
        )
    }

    single { VersionRepositoryImpl(get<remote.config.domain.ObserveRemoteConfigUseCase>().observe()) }
    single {
        val context = androidContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        val versionCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        CheckVersionUseCase(get<VersionRepositoryImpl>(), versionCode)
    }

    single { UserStore() }
    single { ProductStore() }
    single { AccountRepositoryImpl(get(), get(), get()) } bind AccountRepository::class
    // The player's popup messages, loaded from the user API as he signs in (remotemessage.PopupMessagesSource).
    single { MessagesUseCase().also { remotemessage.PopupMessagesSource(get(), it).start() } }
    single { AccountStatusRepository() }
    single { AccountStatusFormatter() }
    single { AccountStatusUseCase(get(), get<UserStore>(), get(), get()) }
    single { FeatureFlagsRepository() }
    single { VerificationRepository() }
    single { ProfileRepositoryImpl() }
    single { ProfileProvider(get<ProfileRepositoryImpl>()) }
    single { VerificationUseCase(get(), get()) }
    single { LinkSource() }
    single { LinkRepositoryImpl(get()) }
    single { LinkUseCase(get<LinkRepositoryImpl>()) }
    single<UserHandler> {
        UserHandlerImpl(
            accountRepository = get<AccountRepositoryImpl>(),
            messagesUseCase = get(),
            accountStatusUseCase = get(),
            featureFlagsRepository = get(),
            settingsStore = get<UserStore>(),
            verificationUseCase = get(),
            linkUseCase = get(),
            rxSchedulers = get(),
        )
    }

    // The splash (SplashPresenter) and the link handling (DeepLinkPresenter): the attribution and
    // invite links, the first-start flag and the analytics consent. The app config, the user and
    // config providers, the analytics loggers and the AppsFlyer config (the app config store) come
    // from the app's other modules.
    single { SplashActivityPreferencesManager(androidContext()) }
    single { AnalyticsPreferenceManager(androidContext(), get()) }
    single { SplashMapper(get()) }
    single { SplashConfigProviderImpl(get<AppConfig>()) } bind SplashConfigProvider::class
    single { RestManager() }
    single { Interceptor(get()) }
    single { DeepLinkResolver(androidContext(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SplashViewModel(get<SplashActivityPreferencesManager>().isFirstTimeStart) }
    factory { SplashPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { DeepLinkPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }
}
