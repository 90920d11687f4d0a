package com.norrivia.sport.core.analytics.appsflyer

import android.content.Context
import app.config4.AppConfig2
import com.appsflyer.AppsFlyerLib
import com.norrivia.core.link.UtmParams
import com.norrivia.sport.core.analytics.main.AnalyticsClient
import logging.Logger

/**
 * The AppsFlyer client of the tracker: in-app events with their parameters (and the UTM params of
 * the link that opened the app) for the build's country.
 */
class AppsFlyerAnalyticsManager(
    private val context: Context,
    private val config: AppConfig2,
) : AnalyticsClient {

    override var utmParams: UtmParams? = null

    /** Sends the in-app event [eventName]; a failure of the SDK is logged and goes no further. */
    fun logEvent(eventName: String, params: Map<String, Any?> = emptyMap()) {
        val values = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) values[key] = value }
        utmParams?.toMap()?.let { values.putAll(it) }
        values["country"] = config.countryConfig.countryName
        try {
            AppsFlyerLib.getInstance().logEvent(context, eventName, values)
        } catch (t: Throwable) {
            Logger.logError(t, null)
        }
    }
}
