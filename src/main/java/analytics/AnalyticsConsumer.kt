/*
 * Applies pushed values to the analytics clients held by an AnalyticsManager, and the id fixed at
 * construction decides how each value is read. Id 0 takes a settings, user and consent triple,
 * stores the first two on the manager, and drives Firebase, AppsFlyer and mParticle from one
 * enabled flag. Any other id stores the value as UTM parameters on both the manager and its
 * mParticle manager.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.setConsent
import com.mparticle.MParticle
import com.norrivia.core.link.UtmParams
import functions.Consumer
import logging.Logger
import tracking.AnalyticsSettings
import tracking.UserInfo

class AnalyticsConsumer(private val manager: AnalyticsManager, val id: Int) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        when (id) {
            DEVICE_ANALYTICS -> {
                @Suppress("UNCHECKED_CAST")
                val (appInfo, userProfile, consentGiven) = p1 as Triple<AnalyticsSettings, UserInfo, Boolean>
                manager.appInfo = appInfo
                manager.userProfile = userProfile
                // Tracking is enabled by explicit consent or by the profile's statistics
                // permission, and is off only when both are false.
                val sdkEnabled = consentGiven || userProfile.statisticsAllowed
                manager.firebaseAnalytics.run {
                    Logger.logger.info("AnalyticsManager -> Update Firebase client; statisticsEnabled:$sdkEnabled, userId:${userProfile.userId}")
                    // Collection is switched on in both cases, so it is the four consent statuses
                    // below that turn Firebase tracking on or off.
                    setAnalyticsCollectionEnabled(true)
                    setConsent {
                        val status = if (sdkEnabled) {
                            FirebaseAnalytics.ConsentStatus.GRANTED
                        } else {
                            FirebaseAnalytics.ConsentStatus.DENIED
                        }
                        analyticsStorage = status
                        adStorage = status
                        adUserData = status
                        adPersonalization = status
                    }
                    val userId = userProfile.userId
                    setUserId(userId)
                    setUserProperty("name", userProfile.name)
                    setUserProperty("isLoggedIn", (userId != null).toString())
                }
                manager.appsFlyerLib.run {
                    Logger.logger.info("AnalyticsManager -> Update AppsFlyer client; statisticsEnabled:$sdkEnabled, userId:${userProfile.userId}")
                    val ctx = manager.context
                    // The client changes only on a transition, so repeated calls with the same
                    // flag leave it as it is. Re-enabling clears the stop before starting again.
                    if (!sdkEnabled && !isStopped) {
                        stop(true, ctx)
                    } else if (sdkEnabled && isStopped) {
                        stop(false, ctx)
                        start(ctx)
                    }
                    setCustomerUserId(userProfile.userId)
                }
                // Skipped when no mParticle instance exists.
                MParticle.getInstance()?.setOptOut(!sdkEnabled)
            }
            else -> (p1 as UtmParams).let {
                manager.mParticleManager.utmParams = it
                manager.utmParams = it
            }
        }
    }

    private companion object {
        const val DEVICE_ANALYTICS = 0
    }
}
