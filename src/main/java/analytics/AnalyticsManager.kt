/*
 * Fans tracked events out to Firebase, AppsFlyer, mParticle, the analytics REST endpoint and an
 * event recorder, and sends one feature-flag event. subscribeToStreams must run first: it caches
 * the settings, user info and UTM params that the senders read later. Firebase, AppsFlyer and the
 * REST sender share one gate, dropping events while the cached settings are null. Firebase and
 * AppsFlyer events also get the cached UTM params merged into their bundle before sending.
 */
package analytics

import android.content.Context
import android.os.Bundle
import base.BaseAnalyticsManager
import app.analytics.session.AnalyticsEventRecorder
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.squareup.wire.Message
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.analytics.rest.model.AnalyticsApplicationInfo
import com.norrivia.analytics.rest.model.AnalyticsEvent
import com.norrivia.analytics.rest.model.AnalyticsUserInfo
import com.norrivia.core.link.UtmParams
import app.featureflags.FeatureFlagFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import mparticle.MParticleAnalyticsManager
import providers.AnalyticsConfigProvider
import providers.AnalyticsDataProvider
import providers.AnalyticsSettings
import providers.AnalyticsUserProvider
import providers.UserInfo
import rest.AnalyticsRestManager
import rxutils.subscribeAndForget
import tracking.AnalyticsTracker
import utm.UtmParamsProvider

/**
 * Send failures are logged, not thrown, except in sendClickhouseEvent, which hands back the
 * recorder's Completable.
 */
class AnalyticsManager(
    internal val context: Context,
    private val utmParamsProvider: UtmParamsProvider,
    private val analyticsPreferenceManager: AnalyticsPreferenceManager,
    private val analyticsConfigProvider: AnalyticsConfigProvider,
    private val analyticsDataProvider: AnalyticsDataProvider,
    private val analyticsUserProvider: AnalyticsUserProvider,
    private val analyticsRestManager: AnalyticsRestManager,
    private val mParticleAnalyticsManager: MParticleAnalyticsManager,
    private val featureFlagLib: FeatureFlagFacade,
    private val clickhouseAnalyticsManager: AnalyticsEventRecorder,
) : BaseAnalyticsManager(),
    AnalyticsTracker {

    /**
     * Both SDK handles are lazy, so neither SDK is touched until the first event that passes the
     * settings gate.
     */
    internal val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    internal val appsFlyerLib: AppsFlyerLib by lazy { AppsFlyerLib.getInstance() }

    /**
     * Null until the first combined emission arrives, and again whenever statistics are turned
     * off.
     */
    private var settings: AnalyticsSettings? = null
    private var userInfo: UserInfo? = null
    /**
     * Null until the UTM stream emits; while null, bundles are sent unchanged.
     */
    internal var utmParams: UtmParams? = null

    /**
     * The base class subscribes first; each subscription here is added to its disposables.
     */
    override fun subscribeToStreams() {
        super.subscribeToStreams()
        // combineLatest emits only after all three sources have emitted once, so settings stay
        // null and events are dropped until then. distinctUntilChanged skips a repeat of an
        // identical triple.
        disposables += Observables.combineLatest(
            analyticsDataProvider.observeLanguageTags(),
            analyticsUserProvider.userIdChanges(),
            analyticsPreferenceManager.statisticsEnabledSubject,
        ).distinctUntilChanged()
            .subscribe(
                { (settings, userId, isTrackingEnabled) ->
                    this.settings =
                        if (isTrackingEnabled) {
                            // Settings are non-null only while statistics are enabled. The
                            // Firebase, AppsFlyer and IxvaVan senders check this, while
                            // mParticle and the recorder do not.
                            analyticsConfigProvider.configGeneralAnalytics
                        } else {
                            null
                        }
                    // The user id is cached whatever the tracking flag is.
                    userInfo = UserInfo(userId)
                },
                Logger::logError,
            )

        disposables += utmParamsProvider.utmParams
            .subscribe(
                { utmParams ->
                    this.utmParams = utmParams
                },
                Logger::logError,
            )

        // firstElement takes only the first country state, so this event fires at most once per
        // subscription, and never if the flow ends empty.
        disposables += analyticsConfigProvider.countryState
            .asObservable(EmptyCoroutineContext)
            .firstElement()
            .flatMapCompletable {
                // sendLaunchDarklyEvent catches its own errors, so this Completable completes even
                // when the flag call fails.
                Completable.fromAction { sendLaunchDarklyEvent() }
            }
            .subscribe(
                { },
                Logger::logError,
            )
    }

    override fun logEvent(eventName: String, bundle: Bundle?) {
        if (settings == null) {
            // No analytics settings yet; the event is dropped.
        } else {
            // A non-null bundle is changed in place: the caller's bundle itself receives the UTM
            // keys.
            val modifiedParams = bundle.withUtmAttributionParams(utmParams)
            try {
                Logger.log("AnalyticsManager -> Sending Firebase event: $eventName with params: $modifiedParams")
                firebaseAnalytics.logEvent(eventName, modifiedParams)
            } catch (t: Throwable) {
                Logger.logError(t, null)
            }
        }
    }

    override fun sendAppsFlyerEvent(bundle: Bundle?, eventName: String) {
        if (settings == null) {
            // No analytics settings yet; the event is dropped.
        } else {
            val modifiedParams = bundle.withUtmAttributionParams(utmParams)
            try {
                Logger.log("AnalyticsManager -> Sending AppsFlyer event: $eventName with params: $modifiedParams")
                // Each value is read with getString, so a bundle entry that is not a String maps
                // to null. A null bundle passes a null map.
                appsFlyerLib.logEvent(
                    context,
                    eventName,
                    modifiedParams?.keySet()?.associateWith { key -> modifiedParams.getString(key) },
                )
            } catch (t: Throwable) {
                Logger.logError(t, null)
            }
        }
    }

    /**
     * Unlike Firebase, AppsFlyer and the REST sender, this one does not check settings, so it runs
     * even with statistics disabled.
     */
    override fun sendMParticleEvent(data: Any) {
        try {
            Logger.log("AnalyticsManager -> Sending MParticle event: $data")
            mParticleAnalyticsManager.sendEvent(data)
        } catch (t: Throwable) {
            Logger.logError(t, null)
        }
    }

    override fun sendIxvaVanEvent(data: Any, eventName: String) {
        if (settings == null) {
            // No analytics settings yet; the event is dropped.
        } else {
            try {
                Logger.log("AnalyticsManager -> Sending IxvaVan event: $eventName with params: $data")
                // Reading the field once gives the application name and device id from a single
                // settings object for this event.
                val capturedSettings: AnalyticsSettings = settings!!
                analyticsRestManager.sendAnalyticsEvent(
                    AnalyticsEvent(
                        AnalyticsApplicationInfo(
                            "5.8.0",
                            capturedSettings.applicationName,
                            "2024050802",
                            "com.example.sport",
                        ),
                        AnalyticsUserInfo(
                            if (userInfo != null) userInfo!!.userId else null,
                            capturedSettings.deviceId
                        ),
                        eventName,
                        data,
                    )
                ).subscribeAndForget()
            } catch (t: Throwable) {
                Logger.logError(t, null)
            }
        }
    }

    override fun sendClickhouseEvent(
        eventName: String,
        eventData: Message<*, *>?,
    ): Completable {
        // Nothing happens until the caller subscribes; there is no settings gate here.
        return clickhouseAnalyticsManager.recordEvent(eventName, eventData)
    }

    override fun sendLaunchDarklyEvent() {
        try {
            Logger.log("AnalyticsManager -> Sending LaunchDarkly event: Social share banner removal")
            featureFlagLib.logSocialShareBannerRemoval()
        } catch (t: Throwable) {
            Logger.logError(t, null)
        }
    }

    // Copies the UTM params into the bundle, creating one when there is none.
    private fun Bundle?.withUtmAttributionParams(utmParams: UtmParams?): Bundle? {
        // With no UTM params the receiver is returned as is, still null if it was null.
        if (utmParams == null) {
            return this
        }

        val modifiedBundle = this ?: Bundle()
        // putString replaces any existing key, so a UTM value overwrites a bundle entry of the
        // same name. For example, a null bundle plus two UTM entries yields a new bundle holding
        // just those two strings.
        utmParams.toMap().forEach { (key, value) ->
            modifiedBundle.putString(key, value)
        }

        return modifiedBundle
    }
}
