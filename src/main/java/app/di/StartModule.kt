package app.di

import analytics.NotificationsAnalyticsEventLogger
import app.api2.OkHttpClientProvider
import app.config2.AppConfigStore
import app.config4.AnalyticsHolder
import app.config4.AppConfig2
import app.config4.AppConfig3
import app.config4.BuildTypeConfig
import app.config4.ClientConfig
import app.config4.CommonConfig
import app.config4.ConfigHolder
import app.config4.CountryConfig
import app.config4.SportIdsHolder
import app.jalvedor.FeatureFlagsProvider
import app.remoteconfig.RemoteConfigProvider
import appconfig.AppConfig
import appsflyer.AppsFlyerShareProvider
import com.google.gson.Gson
import com.norrivia.core.model.CountryType
import com.norrivia.sport.R
import config.ConfigProvider as EventConfigProvider
import country.config.CountryConfigProvider
import domain.DomainProvider
import environment.EnvironmentProvider
import feed.FeedConfigProvider
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import language.LanguageManager
import language.config.LanguageConfigProvider
import network.calladapter.WrappingCallAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import provider.SplashUserProvider
import providers.ConfigProvider
import remoteconfig.RemoteConfigLoader
import remoteconfig.RemoteConfigSettings
import schedulers.RxSchedulers
import screenvisit.ScreenVisitAnalyticsLogger
import settings.SettingsProvider
import settings.config.SettingsConfigProvider
import share.ShareConfigProvider
import survey.SurveyConfigProvider
import tracking.AnalyticsEventLogger
import tracking.AnalyticsTracker
import version.VersionConfigProvider

/**
 * What the app's start needs of its own: the schedulers, JSON, the HTTP client and the call adapter
 * of the API services, the build's configuration (country, number formats, environment, build
 * type), the app config and the config store that the remote config feeds, the feature flags, the
 * language, the user state that the splash and the link handling read, the offer back ends'
 * config, and the analytics loggers of the start.
 */
val startModule = module {
    single { RxSchedulers() }
    single { Gson() }

    // The API client: 20 s timeouts and a 10 MiB response cache. As the first commit's API client
    // (app.jalvedor.HttpClientsProvider), it checks the connection and answers 204 / 403 as errors,
    // and mends a broken cache entry (app.network.NetworkInterceptor). Every call goes with the app's
    // User-Agent (the first commit's app.jalvedor.UserAgentInterceptor, a network interceptor there too).
    single {
        val cache = Cache(File(androidContext().cacheDir, "http_cache"), 10L * 1024 * 1024)
        OkHttpClient.Builder()
            .addNetworkInterceptor(app.jalvedor.UserAgentInterceptor(app.jalvedor.ApiConfigHolder(get<AppConfig3>())))
            .addInterceptor(app.network.NetworkInterceptor(androidContext().getSystemService(android.net.ConnectivityManager::class.java)))
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(app.network.NetworkInterceptor(cache))
            .build()
    }
    single<OkHttpClientProvider> {
        val client = get<OkHttpClient>()
        object : OkHttpClientProvider {
            override val apiHttpClient: OkHttpClient = client

            override fun observeConnection(): Observable<OkHttpClient> = Observable.just(client)
        }
    }

    // The call adapter of the Retrofit APIs whose calls return the app's Rx types (LQ.a_2, w_2, n_2).
    single { WrappingCallAdapterFactory.create() }

    single<LanguageManager> { StoredLanguageManager(androidContext()) }

    // The build's country (Romania), its formats and the build type.
    single {
        AppConfig3(
            country = CountryType.ROMANIA,
            countryName = "Romania",
            countryCode = "ro",
            currencyCode = "RON",
            currencySymbol = "lei",
            timeZone = "Europe/Bucharest",
            bundleIdSuffix = "ro",
            languageLabels = mapOf("en" to "English"),
            termsUrl = "https://content-host.example/ro/{locale}/terms",
            faqUrl = "https://content-host.example/ro/{locale}/faq",
            helpCenterUrlFormat = "https://content-host.example/ro/{locale}/help/%s",
            surveyRegion = "ro",
            brameVikPath = "ro",
            melriVoImage = "https://images.example/ro/melrivo.png",
            defaultStake = 10.0,
            enableSocialLogin = true,
            enableDepositLimits = true,
            featureEnabled = true,
        )
    } bind CountryConfig::class
    single {
        CommonConfig.forLocale(androidContext().getString(R.string.appsflyer_dev_key), Locale.forLanguageTag("ro-RO"))
    }
    single { ConfigHolder(get<AppConfig3>(), get()) } bind AppConfig2::class
    // The environment's own services live beside the remote-config service that the settings name.
    single {
        val baseUrl = get<RemoteConfigSettings>().current.baseUrl
        ClientConfig(
            analyticsBaseUrl = baseUrl + "analytics/",
            surveyBaseUrl = baseUrl + "survey/",
            surveyApiKey = androidContext().getString(R.string.survey_api_key),
        )
    } bind SportIdsHolder::class
    single { StartBuildTypeConfig(get<AppConfig3>().enableSocialLogin) } binds
        arrayOf(BuildTypeConfig::class, AnalyticsHolder::class)

    single<FeatureFlagsProvider> { StartFeatureFlagsProvider(get()) }
    // The ticket and betslip flags that the betslip manager (JalveDorManager) reads.
    single<Xt.FeatureFlagsProvider> { StartTicketFeatureFlagsProvider(get()) }

    // The config store that the remote config feeds, under every provider interface it serves.
    single {
        AppConfigStore(
            observeRemoteConfigUseCase = get(),
            getCurrentRemoteConfigUseCase = get(),
            featureFlagsProvider = get(),
            context = androidContext(),
            buildTypeConfig = get(),
            environmentConfig = get(),
            countryConfig = get(),
            languageManager = get(),
        )
    } binds arrayOf(
        DomainProvider::class,
        SettingsProvider::class,
        SurveyConfigProvider::class,
        AppsFlyerShareProvider::class,
        FeedConfigProvider::class,
        LanguageConfigProvider::class,
        CountryConfigProvider::class,
        SettingsConfigProvider::class,
        EnvironmentProvider::class,
        ShareConfigProvider::class,
        RemoteConfigProvider::class,
        VersionConfigProvider::class,
    )
    single<AppConfig> {
        StartAppConfig(androidContext(), get(), get(), get(), get(), get<RemoteConfigLoader>())
    }

    // The offer back ends' config, from the remote config.
    single<EventConfigProvider> { RemoteEventConfigProvider(get()) }

    single<SplashUserProvider> { StoredSplashUserProvider(get()) }
    single<ConfigProvider> { StartConfigProvider(get()) }

    // The analytics tracker is the analytics part's; events wait for nothing until it is there.
    single { StartAnalyticsLogger { getKoin().getOrNull<AnalyticsTracker>() } } binds arrayOf(
        AnalyticsEventLogger::class,
        ScreenVisitAnalyticsLogger::class,
        NotificationsAnalyticsEventLogger::class,
    )
}
