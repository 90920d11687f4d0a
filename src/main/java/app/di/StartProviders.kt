package app.di

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.config4.AppConfig3
import app.config4.BuildTypeConfig
import app.config4.ClientConfig
import app.config4.CommonConfig
import app.jalvedor.FeatureFlagsProvider
import appconfig.AppConfig
import com.google.gson.JsonObject
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import config.EventConfig
import config.ConfigProvider as EventConfigProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx3.asObservable
import com.norrivia.core.language.LanguageType
import com.norrivia.core.model.CountryType
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagLib
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx3.asFlow
import language.LanguageManager
import logging.Logger
import provider.SplashUserProvider
import providers.ConfigProvider
import remoteconfig.RemoteConfigLoader
import screenvisit.ScreenVisitAnalyticsLogger
import store.StoredUser
import store.UserStore
import tracking.AnalyticsEventLogger
import tracking.AnalyticsTracker
import analytics.NotificationsAnalyticsEventLogger
import com.squareup.wire.Message

/**
 * The build type of the running build: whether its country offers social login (the splash's
 * onboarding buttons, the invite links).
 */
data class StartBuildTypeConfig(override val enableSocialLogin: Boolean) : BuildTypeConfig

/**
 * The app language, as the language chooser stores it ("currentLanguageCode" in the
 * language_shared_preferences file, which SportApplication also reads at start); English until one
 * is chosen.
 */
class StoredLanguageManager(private val context: Context) : LanguageManager {

    override fun getLanguage(): LanguageType {
        val code = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE_CODE, null)
        return LanguageType.entries.firstOrNull { it.code == code } ?: LanguageType.ENGLISH
    }

    companion object {
        const val PREFERENCES = "language_shared_preferences"
        const val KEY_LANGUAGE_CODE = "currentLanguageCode"
    }
}

/**
 * The app config of the build: the country, number formats and environment of the build, and the
 * user-service addresses and keys of the remote config that [remoteConfigLoader] loaded last (its
 * "user" section: sseUrl, userApiEndpoint, seonEndpoint, hubUrl; its "incomeAccess" section: endUserKey,
 * merchantId, appId). An address or key that the config does not hold yet is empty.
 */
class StartAppConfig(
    private val context: Context,
    override val commonConfig: CommonConfig,
    override val countryConfig: AppConfig3,
    override val environmentConfig: ClientConfig,
    private val languageManager: LanguageManager,
    private val remoteConfigLoader: RemoteConfigLoader,
) : AppConfig {

    override val name: String
        get() {
            val label = context.applicationInfo.loadLabel(context.packageManager).toString()
            val version = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            return listOfNotNull(label, version).joinToString(" ")
        }

    override val isSocialLoginEnabled: Boolean
        get() = countryConfig.enableSocialLogin

    override val languageCode: String
        get() = languageManager.getLanguage().code

    override val sseUrl: String
        get() = section("user").string("sseUrl") ?: section("user").string("userApiEndpoint").orEmpty()

    override val seonEndpoint: String
        get() = section("user").string("seonEndpoint").orEmpty()

    override val hubUrl: String
        get() = section("user").string("hubUrl").orEmpty()

    override val endUserKey: String
        get() = section("incomeAccess").string("endUserKey").orEmpty()

    override val merchantId: String
        get() = section("incomeAccess").string("merchantId").orEmpty()

    override val appId: String
        get() = section("incomeAccess").string("appId").orEmpty()

    private fun section(name: String): JsonObject? {
        val config = remoteConfigLoader.latest.value ?: return null
        return when (name) {
            "user" -> config.user
            "incomeAccess" -> config.incomeAccess
            else -> null
        }
    }

    private fun JsonObject?.string(key: String): String? =
        this?.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
}

/**
 * The feature flags (LaunchDarkly, through [featureFlagLib], product DEFAULT) that the config stores
 * combine with the remote config, one map of flag key to value a group; a flag not received yet has
 * its default.
 */
class StartFeatureFlagsProvider(private val featureFlagLib: FeatureFlagLib) : FeatureFlagsProvider {

    override val sportsFlagsFlow: Flow<Any> =
        group("sports-offer.favourites-grouped-by-date-enabled" to false, "sports-offer.sticky-event-headers-enabled" to true)

    // With the social feature flags (config.SocialFlags), which the profile feature store
    // (app.config2.ProfileFeatureStore) builds the social feature config from.
    override val zalsaZoFlagsFlow: Flow<Any> =
        group(
            "zalsazo.match-videos-enabled" to false, "zalsazo.match-list-videos-enabled" to false,
            *config.SocialFlags.keys.map { it to false }.toTypedArray(),
        )

    override val environmentFlagsFlow: Flow<Any> =
        group("environment.live-event-tracking-enabled" to false)

    private fun group(vararg flags: Pair<String, Boolean>): Flow<Any> =
        combine(flags.map { (key, default) -> featureFlagLib.observeFlag(key, default, FeatureFlagProductKey.DEFAULT) }) { values ->
            flags.map { it.first }.zip(values.toList()).toMap()
        }
}

/** Whether a user is logged in, from the stored user ([UserStore]). */
class StoredSplashUserProvider(private val userStore: UserStore) : SplashUserProvider {
    override fun observeUserState(): Flow<Boolean> =
        userStore.observeUser().map(StoredUser::isLoggedIn).distinctUntilChanged().asFlow()
}

/** The build-type config of the running build. */
class StartConfigProvider(override val buildTypeConfig: BuildTypeConfig) : ConfigProvider

/**
 * Logs the start's analytics events through the app's analytics tracker ([tracker] gives it once
 * the analytics part has put one in the graph; until then the event goes only to the log).
 */
class StartAnalyticsLogger(
    private val tracker: () -> AnalyticsTracker?,
) : AnalyticsEventLogger, ScreenVisitAnalyticsLogger, NotificationsAnalyticsEventLogger {

    /** The install attribution (the deferred deep link of a first start), as the "attribution" event. */
    override fun logAttribution(attribution: Any) {
        log("attribution", Bundle().apply { putString("result", attribution.toString()) })
    }

    /** A screen visit, as the "screen_visit" event with the screen's analytics name. */
    override fun logScreen(screenName: String) {
        log("screen_visit", Bundle().apply { putString("screen_name", screenName) })
    }

    /** A push-notification event, stored with its Wire payload for the session analytics. */
    override fun logEvent(eventName: String, event: Message<*, *>) {
        val target = trackerOrNull(eventName)
        if (target != null) {
            target.sendClickhouseEvent(eventName, event)
                .subscribe({}, { Logger.error(it, "Analytics event $eventName was not stored") })
        } else {
            Logger.d("Analytics", "$eventName $event")
        }
    }

    private fun trackerOrNull(eventName: String): AnalyticsTracker? = try {
        tracker()
    } catch (e: Exception) {
        Logger.error(e, "No analytics tracker for $eventName")
        null
    }

    private fun log(eventName: String, bundle: Bundle) {
        val target = trackerOrNull(eventName)
        if (target != null) {
            target.logEvent(eventName, bundle)
        } else {
            Logger.d("Analytics", "$eventName $bundle")
        }
    }
}

/**
 * The offer back-end config ([EventConfig]) from the remote config that [remoteConfigLoader] loaded:
 * its "offer" section (baseUrl, sseUrl, languageCode, targetCode), its "pellaDex" section (the bet
 * builder: baseUrl, target) and its "content" section (baseUrl, featuredEventsBaseUrl,
 * featuredEventsTargetCode); a service without its own section is served by the offer service. The
 * offer is on unless the config's feature settings turn "offer" off.
 */
class RemoteEventConfigProvider(private val remoteConfigLoader: RemoteConfigLoader) : EventConfigProvider {

    override fun observeFirstFlag(): Observable<EventConfig> =
        remoteConfigLoader.latest.filterNotNull().mapNotNull(::toEventConfig).asObservable()

    override val configFlow: Flow<ApiRemoteConfig>
        get() = remoteConfigLoader.latest.filterNotNull()

    companion object {
        /** Null while the config names no offer service. */
        @JvmStatic
        fun toEventConfig(config: ApiRemoteConfig): EventConfig? {
            val offer = config.offer ?: return null
            val offerUrl = offer.text("baseUrl") ?: return null
            val targetCode = offer.text("targetCode") ?: config.country.orEmpty()
            val content = config.content
            return EventConfig(
                offerSettings = EventConfig.OfferSettings(
                    baseUrl = offerUrl,
                    sseUrl = offer.text("sseUrl") ?: offerUrl,
                    languageCode = offer.text("languageCode") ?: config.locale?.substringBefore('-').orEmpty(),
                    targetCode = targetCode,
                ),
                featureSettings = EventConfig.FeatureSettings(
                    offerFlag = config.appSettings?.featureSettings?.get("offer") ?: true,
                ),
                pellaDexSettings = EventConfig.PellaDexSettings(
                    baseUrl = config.pellaDex.text("baseUrl") ?: offerUrl,
                    target = config.pellaDex.text("target") ?: targetCode,
                ),
                contentSettings = EventConfig.ContentSettings(
                    baseUrl = content.text("baseUrl") ?: offerUrl,
                    featuredEventsBaseUrl = content.text("featuredEventsBaseUrl") ?: content.text("baseUrl") ?: offerUrl,
                    featuredEventsTargetCode = content.text("featuredEventsTargetCode") ?: targetCode,
                ),
            )
        }

        private fun JsonObject?.text(key: String): String? =
            this?.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
    }
}
