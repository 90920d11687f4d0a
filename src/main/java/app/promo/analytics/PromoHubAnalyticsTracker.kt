/*
 * Logs promo hub clicks through the inherited analyticsManager as Promo_Hub events. createBundle
 * builds each bundle from eventAction click, the caller's label and user id, the current epoch
 * milliseconds passed through T_2.d2, and either a bonus id or a promotion id.
 */
package app.promo.analytics

import app.analytics.events.AnalyticsManager
import app.analytics.events.BaseAnalyticsLogger
import com.google.gson.b_2 as Gson
import com.launchdarkly.sdk.android.T_2
import java.time.Instant

class PromoHubAnalyticsTracker(
    gson: Gson,
    analyticsManager: AnalyticsManager
) : BaseAnalyticsLogger(gson, analyticsManager) {

    fun logBonusClick(eventLabel: String, userId: String, bonusId: String) {
        val bundle = createBundle(
            "eventAction" to "click",
            "eventLabel" to eventLabel,
            "userId" to userId,
            "timestamp" to T_2.d2(Instant.now().toEpochMilli()),
            "bonusId" to bonusId
        )
        analyticsManager.logEvent("Promo_Hub", bundle)
    }

    /**
     * Unlike logBonusClick, userId may be null here and is passed on unchanged, and the id goes
     * under promoId.
     */
    fun logPromoClick(eventLabel: String, userId: String?, analyticsPromotionId: String) {
        val bundle = createBundle(
            "eventAction" to "click",
            "eventLabel" to eventLabel,
            "userId" to userId,
            "timestamp" to T_2.d2(Instant.now().toEpochMilli()),
            "promoId" to analyticsPromotionId
        )
        analyticsManager.logEvent("Promo_Hub", bundle)
    }
}
