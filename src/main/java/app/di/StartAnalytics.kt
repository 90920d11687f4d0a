package app.di

import offerproviders.OfferRestConfigFollower
import analytics.AnalyticsManager
import app.analytics.AppAnalyticsEventLogger
import app.tracking.AnalyticsTrackerEventLogger
import com.google.gson.Gson
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.norrivia.offer.pref.BetPlannerPreferencesManager
import Ei.BetPlannerAnalyticsManager
import Ei.BetPlannerAnalyticsManagerImpl
import android.content.Context
import android.content.SharedPreferences
import app.analytics.session.AnalyticsEventRecorder
import app.analytics3.AnalyticEventsDao
import app.analytics3.AnalyticsEventsRepository
import app.config2.AppConfigStore
import app.config4.ClientConfig
import app.featureflags.FeatureFlagFacade
import app.offer.repository.EventRepository
import app.session.UserManager
import com.norrivia.analytics.prefs.InstallationIdPreferencesManager
import com.norrivia.core.link.UtmParams
import com.norrivia.link.utm.UtmParamsInteractor
import com.norrivia.sport.R
import com.norrivia.sport.database.NorriviaDatabase
import featureflag.launchdarkly.LaunchDarklyFeatureFlagService
import featureflag.repository.FeatureFlagDataSource
import featureflag.repository.FeatureFlagRepository
import featureflag.repository.FeatureFlagRepositoryWrapper
import featureflag.usecase.AllFeatureFlagsUseCase
import featureflag.usecase.BooleanFeatureFlagUseCase
import featureflag.usecase.DoubleFeatureFlagUseCase
import featureflag.usecase.IntFeatureFlagUseCase
import featureflag.usecase.JsonFeatureFlagUseCase
import featureflag.usecase.LogAnalyticsEventUseCase
import featureflag.usecase.StringFeatureFlagUseCase
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import language.LanguageManager
import mparticle.MParticleAnalyticsManager
import offer.rest.OfferRestManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import providers.AnalyticsConfigProvider
import providers.AnalyticsDataProvider
import providers.AnalyticsSettings
import providers.AnalyticsUserProvider
import rest.AnalyticsRestManager
import sqlite.QueryDatabase
import tracking.AnalyticsTracker
import utm.UtmParamsProvider

/**
 * The app's analytics manager (AnalyticsManager, which SportApplication creates at start) and what
 * it is built from: the UTM params of the opening links, the analytics consent, the general
 * analytics settings (app name and installation id) and the country config, the app language, the
 * logged-in user, the stats provider's analytics endpoint, mParticle, the flag service (over the
 * installation's LaunchDarkly client, which serves the flags set for the app) and the session
 * event store in the app's database. The manager follows its streams from its creation on, and it is the
 * AnalyticsTracker that the start's analytics loggers send to. The offer events that the ticket
 * builder (JalveDorManager) follows are here too, from the offer's local events that the offer sync
 * keeps (StartEventRepository).
 */
val startAnalyticsModule = module {
    single { InstallationIdPreferencesManager(androidContext(), get()) }
    single<UtmParamsProvider> { InteractorUtmParamsProvider(get()) }
    single<AnalyticsConfigProvider> {
        StartAnalyticsConfigProvider(androidContext(), get(), get<AppConfigStore>().countryState)
    }
    single<AnalyticsDataProvider> { LanguageTagsProvider(androidContext(), get()) }
    single<AnalyticsUserProvider> { SessionAnalyticsUserProvider(get()) }
    single {
        val clientConfig = get<ClientConfig>()
        AnalyticsRestManager(get(), get()) { clientConfig.analyticsBaseUrl + "events" }
    }
    single { MParticleAnalyticsManager() }

    // The offer events that the ticket builder's odds streams read.
    // On the offer back end of the config (its calls wait for the first one).
    single { OfferRestManager(get(), get()).also { get<OfferRestConfigFollower>().follow(it) } }
    single<EventRepository> { StartEventRepository(get(), get(), get()) }

    single<FeatureFlagDataSource> { LaunchDarklyFeatureFlagService(LDClient(LDContext.create(get<InstallationIdPreferencesManager>().getInstallationId()))) }
    single<FeatureFlagRepository> { FeatureFlagRepositoryWrapper(get()) }
    single { BooleanFeatureFlagUseCase(get()) }
    single { StringFeatureFlagUseCase(get()) }
    single { IntFeatureFlagUseCase(get()) }
    single { DoubleFeatureFlagUseCase(get()) }
    single { JsonFeatureFlagUseCase(get()) }
    single { AllFeatureFlagsUseCase(get()) }
    single { LogAnalyticsEventUseCase(get()) }
    single { FeatureFlagFacade(get(), get(), get(), get(), get(), get(), get()) }

    single { NorriviaDatabase(androidContext()) }
    single { QueryDatabase(get()) }
    single { AnalyticEventsDao(get()) }
    single { AnalyticsEventsRepository(get()) }
    single { AnalyticsEventRecorder(get()) }
    // What makes the recorder ready: the session analytics' sender, run with the app's foreground.
    includes(clickhouseSessionModule)

    single {
        AnalyticsManager(
            context = androidContext(),
            utmParamsProvider = get(),
            analyticsPreferenceManager = get(),
            analyticsConfigProvider = get(),
            analyticsDataProvider = get(),
            analyticsUserProvider = get(),
            analyticsRestManager = get(),
            mParticleAnalyticsManager = get(),
            featureFlagLib = get(),
            clickhouseAnalyticsManager = get(),
        ).also { it.subscribeToStreams() }
    } bind AnalyticsTracker::class

    // The screens' analytics tracker over the analytics manager, and the event loggers on it (the
    // app's, the bet planner's).
    single {
        app.analytics2.AnalyticsTracker(
            get(),
            androidContext(),
            get(),
            get(),
            AnalyticsTrackerEventLogger(get<AnalyticsTracker>()),
        )
    }
    single<app.analytics.events.AnalyticsManager> { TrackerAnalyticsManager(get()) }
    single { com.google.gson.b_2(get<Gson>()) }
    single { AppAnalyticsEventLogger(get(), get()) }
    single { BetPlannerPreferencesManager(androidContext(), get()) }
    single<BetPlannerAnalyticsManager> { BetPlannerAnalyticsManagerImpl(get(), get()) }
}

/** The UTM params of the links that open the app, as the UTM interactor receives them. */
class InteractorUtmParamsProvider(private val interactor: UtmParamsInteractor) : UtmParamsProvider {

    override val utmParams: Observable<UtmParams>
        get() = interactor.observeUtmParams()
}

/**
 * The general analytics settings: the app's name and the installation id as the device id; and the
 * country config of the app config store, whose first value marks the config ready.
 */
class StartAnalyticsConfigProvider(
    private val context: Context,
    private val installationIdManager: InstallationIdPreferencesManager,
    countryState: Flow<*>,
) : AnalyticsConfigProvider {

    override val configGeneralAnalytics: AnalyticsSettings
        get() = AnalyticsSettings(
            applicationName = context.getString(R.string.app_name),
            deviceId = installationIdManager.getInstallationId(),
        )

    @Suppress("UNCHECKED_CAST")
    override val countryState: Flow<Any> = countryState as Flow<Any>
}

/**
 * The app language's tag: the current one first, then each one that the language chooser stores
 * (the language preferences that StoredLanguageManager reads).
 */
class LanguageTagsProvider(
    private val context: Context,
    private val languageManager: LanguageManager,
) : AnalyticsDataProvider {

    override fun observeLanguageTags(): Observable<String> =
        Observable.create<String> { emitter ->
            val preferences = context.getSharedPreferences(StoredLanguageManager.PREFERENCES, Context.MODE_PRIVATE)
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == StoredLanguageManager.KEY_LANGUAGE_CODE) emitter.onNext(languageManager.getLanguage().code)
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            emitter.onNext(languageManager.getLanguage().code)
        }.distinctUntilChanged()
}

/** The logged-in user's id from the user manager's stream, "" while logged out. */
class SessionAnalyticsUserProvider(private val userManager: UserManager) : AnalyticsUserProvider {

    override fun userIdChanges(): Observable<String> =
        userManager.observeUser().map { user -> user.userId.orEmpty() }.distinctUntilChanged()
}
