package com.norrivia.sport.core.analytics.main

import com.norrivia.core.link.UtmParams

/** An analytics service that the tracker sends to (Firebase, AppsFlyer). */
interface AnalyticsClient {

    /** The UTM params of the link that opened the app, added to the events sent from now on. */
    var utmParams: UtmParams?
}
