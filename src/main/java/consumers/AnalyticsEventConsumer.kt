package consumers

import com.norrivia.analytics.model.ScreenOpenOfferOpen
import io.reactivex.rxjava3.functions.Consumer
import offer.analytics.OfferScreenTracker

/**
 * Takes a screen-open event of a screen tracker, told apart by [kind], with the tracker that
 * follows the screen ([owner]). Kind 1: the offer screens' open ([OfferScreenTracker]), logged
 * under its screen name.
 */
class AnalyticsEventConsumer(
    private val kind: Int,
    private val owner: Any,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            1 -> (value as ScreenOpenOfferOpen).let { open ->
                (owner as OfferScreenTracker).screenOpenAnalyticsLogger.logScreenOpen(open.screenName, open)
            }
            else -> throw IllegalArgumentException("AnalyticsEventConsumer has no kind $kind")
        }
    }
}
