package app.social.analytics

import io.reactivex.rxjava3.functions.Predicate
import com.norrivia.analytics.model.ScreenOpenSocialOpen

// Mode 0 drops empty screen names, any other mode drops the empty screen-open model
class ScreenOpenFilter(
    private val owner: ScreenVisitTracker,
    private val mode: Int,
) : Predicate<Any> {

    /**
     * The item must match the mode: a String for mode 0, ScreenOpenSocialOpen otherwise, or the
     * cast throws.
     */
    override fun test(it: Any): Boolean = when (mode) {
        0 -> it as String != ""
        else -> (it as ScreenOpenSocialOpen) != owner.emptyScreenOpen
    }
}
