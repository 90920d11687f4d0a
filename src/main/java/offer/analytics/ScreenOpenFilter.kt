package offer.analytics

import io.reactivex.rxjava3.functions.Predicate
import com.norrivia.analytics.model.ScreenOpenOfferOpen

// filterKind 0 filters the screen-name stream, any other value the open-event stream
class ScreenOpenFilter(
    val tracker: OfferScreenTracker,
    val filterKind: Int,
) : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return when (this.filterKind) {
            // The empty string is the seed and reset value of the screen-name subject, so dropping
            // it keeps placeholder names out. A value that is not a String throws
            // ClassCastException.
            0 -> value as String != ""
            else -> value as ScreenOpenOfferOpen != tracker.currentOpen
        }
    }
}
