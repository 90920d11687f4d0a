/*
 * Sets up the application process in two stages: attachBaseContext applies a saved language to the
 * base context, then onCreate configures crash reporting, starts Koin, and initializes
 * attribution, analytics, location, image loading and the HTTP user agent in sequence. The six
 * injected fields are synchronized lazies that resolve from Koin only on first access, so none may
 * be read before startKoin runs in onCreate. The companion instance gives static access to the
 * application once onCreate has begun.
 */
package com.norrivia.sport.core

import storage.ListHasher

import locale.LocaleContextWrapper

import localization.LocalizationManager

import coil.decode.SvgDecoder.Factory as SvgDecoderFactory

import analytics.StartupTask

import app.analytics.MParticleStarter
import app.async.CommonUtils
import app.deeplink.DeepLinkResolver as AppsFlyerTracker
import app.deeplink.AppsFlyerDeepLinkListener
import app.deeplink.DeepLinkAttributionListener
import analytics.AnalyticsManager
import appconfig.AppConfig
import app.deeplink.DeepLinkResolver
import event.model.GcmUtils
import kmp.client.KmpClient
import kmp.config.UserAgentConfig
import kmp.headers.UserAgentHeader
import locationsdk.LocationActivityLifecycleCallbacks
import locationsdk.LocationSdk
import locationsdk.LocationSdkConfig
import sdkflags.SdkFlags
import startup.StartupConfig
import statsmapper.CollectionUtils
import sharedprefs.HashCombiner

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.camera.core.impl.utils.executor.f_2

import coil.Coil
import coil.ImageLoader
import coil.memory.MemoryCache

import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.launchdarkly.sdk.internal.events.d_2
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.sport.R
import com.norrivia.sport.jalvedor.JalveDorManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

import logging.Logger

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class SportApplication : Application() {
    /**
     * Synchronized lazy mode means concurrent first reads from different threads all receive the
     * single instance Koin resolves.
     */
    val appConfigLazy: Lazy<Any> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val jalveDorManagerLazy: Lazy<JalveDorManager> =
        inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val appsFlyerTracker: Lazy<AppsFlyerTracker> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val appConfigHolder: Lazy<AppConfig> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val analyticsLazy: Lazy<AnalyticsManager> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val localizationManagerLazy: Lazy<LocalizationManager> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Each access goes through appConfigHolder, so the first read after startKoin creates the
     * AppConfig and later reads return the cached one.
     */
    val appConfig
        get() = appConfigHolder.value

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so Koin is not started yet and the saved language is read straight
        // from preferences.
        val prefs = base.getSharedPreferences("language_shared_preferences", Context.MODE_PRIVATE)
        val languageCode = prefs.getString("currentLanguageCode", null)

        // No saved code keeps the system locale; "en" is wrapped with no country, and any other
        // code is paired with country "BR", so a saved "pt" yields pt with BR.
        if (languageCode != null) {
            if (languageCode == "en") {
                super.attachBaseContext(LocaleContextWrapper.wrap(base, languageCode, null, 12))
            } else {
                super.attachBaseContext(LocaleContextWrapper.wrap(base, languageCode, "BR", 8))
            }
        } else {
            super.attachBaseContext(base)
        }
    }

    val localizationManager
        get() = localizationManagerLazy.value

    override fun onCreate() {
        super.onCreate()

        // Set first so any code reached later in onCreate can use SportApplication.instance; being
        // lateinit, reading it before this line throws.
        instance = this

        // A failure while configuring Crashlytics is only logged, so startup carries on without
        // it.
        try {
            FirebaseCrashlytics.getInstance().apply {
                setCrashlyticsCollectionEnabled(true)
                setCustomKey("git-commit-hash", "525c7d17e4")
            }
        } catch (e: Throwable) {
            Logger.error(e, null)
        }

        FirebaseApp.initializeApp(this)

        val builder = StartupConfig()

        f_2.g = builder

        // Wraps the previously installed default handler
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(d_2(1, originalHandler))

        // Must come before the first .value read of any injected field below; each of those lazies
        // resolves through Koin.
        startKoin {
            androidContext(this@SportApplication)
            modules(AppModule.injectedModules)
        }

        // First injected read, valid only because startKoin has run above.
        jalveDorManagerLazy.value.hasBets()

        // Reading value makes Koin create the analytics manager now instead of on its first use
        // elsewhere.
        analyticsLazy.value

        // fromAction defers the StartupTask until subscription, and subscribeOn runs it on an
        // io-scheduler thread, keeping that work off the main thread during onCreate.
        CollectionUtils.subscribeAndForget(
            Completable.fromAction(StartupTask(22))
                .subscribeOn(Schedulers.io())
        )

        val tracker = appsFlyerTracker.value
        val appsFlyerKey = appConfig.commonConfig.appsFlyerKey
        val oneLinkId = getString(R.string.appsFlyer_oneLinkId)
        // The SDK is initialized with the key and conversion listener, the deep-link listener and
        // OneLink id are registered, and start is called last, so all listeners are in place
        // before the SDK begins.
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.setDebugLog(false)
        val conversionListener = DeepLinkAttributionListener(tracker)
        val trackerContext = tracker.context
        appsFlyerLib.init(appsFlyerKey, conversionListener, trackerContext)
        appsFlyerLib.subscribeForDeepLink(AppsFlyerDeepLinkListener(tracker))
        appsFlyerLib.setAppInviteOneLink(oneLinkId)
        appsFlyerLib.start(trackerContext)
        Logger.info("AppsFlyer SDK initialized.")

        // Any exception from resolving the analytics manager here is logged instead of aborting
        // onCreate.
        try {
            analyticsLazy.value
        } catch (e: Throwable) {
            Logger.error(e, null)
        }

        // Enabled only when the operator id has a non-whitespace character; an empty or all-space
        // id turns it off.
        val enableMParticleGamesTracking = appConfig.countryConfig.gamingOperatorId.isNotBlank()

        CommonUtils.startIfEnabled(MParticleStarter(this), enableMParticleGamesTracking)

        appConfig.environmentConfig

        // The config is built here but installed on LocationSdk only further down, after its
        // channel name has been copied into preferences.
        val locationConfig = LocationSdkConfig(getString(R.string.app_name_mois_mapped)).apply {
            removeLocationAfterUks = false
            uksActivityUrl = LinkHandlingActivity::class.java.name
            registerMyActivityLifecycleCallbacks = true
            logger = true
        }

        // Each write into "gcmlib_pref" uses mode 0, the value of Context.MODE_PRIVATE, and
        // happens only when GcmUtils.isAvailable reports true for the application context.
        if (GcmUtils.isAvailable(applicationContext)) {
            ListHasher.putBoolean(applicationContext, "gcmlib_pref", 0, "geo_enabled", false)
        }
        if (GcmUtils.isAvailable(applicationContext)) {
            ListHasher.putBoolean(applicationContext, "gcmlib_pref", 0, "beacon_enabled", false)
        }
        if (GcmUtils.isAvailable(applicationContext)) {
            ListHasher.putBoolean(applicationContext, "gcmlib_pref", 0, "beacon_enabled", false)
        }

        val channelName = locationConfig.notificationChannelName
        if (GcmUtils.isAvailable(applicationContext)) {
            HashCombiner.putString(applicationContext, "gcmlib_pref", 0, "SHARED_NOTIFICATION_CHANNEL_NAME", channelName)
        }

        LocationSdk.config = locationConfig
        val lifecycleCallbacks = LocationActivityLifecycleCallbacks()
        // The list can still be null at this point, so it is created before the dialog activity
        // name is added.
        if (LocationSdk.registeredActivityNames == null) {
            LocationSdk.registeredActivityNames = ArrayList()
        }
        LocationSdk.registeredActivityNames.add("LocationDialogActivity")
        // From here on, the location callbacks receive lifecycle events for every activity in the
        // process.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        SdkFlags.enabled = false

        // SVG support is added through the decoder factory, and the memory cache is capped at a
        // quarter of the app's available memory; setImageLoader installs this loader as Coil's
        // process-wide singleton.
        val imageLoader = ImageLoader.Builder(this)
            .components {
                add(SvgDecoderFactory())
            }
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizePercent(0.25)
                    .build()
            }
            .build()
        Coil.setImageLoader(imageLoader)

        // The country name leads, followed by fixed app and build text and the device's Android
        // release; on a device reporting release "14" the bracket part ends with "Android 14)".
        val userAgent = appConfig.countryConfig.countryName + "/5.8.0 " +
            "(com.example.sport; build:2024050802; " +
            "Android " + Build.VERSION.RELEASE + ") " +
            "okhttp/4.12.0"

        // Each UserAgentConfig in the list installs a UserAgentHeader on KmpClient; this list has
        // one entry, so one header is configured.
        val kmpClientConfigs = listOf(UserAgentConfig(userAgent))
        for (kmpClientConfig in kmpClientConfigs) {
            if (kmpClientConfig is UserAgentConfig) {
                KmpClient.configure(UserAgentHeader(kmpClientConfig.userAgent))
            }
        }
    }

    companion object {
        /**
         * Assigned at the start of onCreate; access before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: SportApplication
    }
}
