package offers.merge

import app.analytics2.AnalyticsTracker
import com.norrivia.core.link.UtmParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the UTM params of the link that opened the app to [target]; [kind] says what the target
 * is: 17, the analytics tracker, whose clients add them to the events they send from then on.
 */
class AllOnCourtFilterMapper(
    private val kind: Int,
    private val target: Any,
) : Consumer<UtmParams> {

    override fun accept(utmParams: UtmParams) {
        when (kind) {
            17 -> (target as AnalyticsTracker).clients.forEach { it.utmParams = utmParams }
            else -> throw IllegalArgumentException("No UTM params target of kind $kind")
        }
    }
}
