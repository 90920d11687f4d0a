package app.match.odds

import android.os.Bundle
import app.analytics.events.BaseAnalyticsLogger

/**
 * The Firebase parameters of an odds page event: key/value pairs and analytics models, as
 * [BaseAnalyticsLogger.buildBundle] flattens them (null values are left out).
 */
fun BaseAnalyticsLogger.buildParams(vararg data: Any?): Bundle = buildBundle(*data)

/** Logs an action of the market search ("search", "cancel", "x") as its proto click. */
fun offer.analytics.OfferAnalyticsTracker.logSearchAction(action: String) {
    logMarketGroupSearchClick(action)
}
