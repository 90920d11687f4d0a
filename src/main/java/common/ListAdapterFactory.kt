package common

import androidx.fragment.app.Fragment
import eventlist.SportEventsListAdapter

/**
 * Creates the list adapter of a screen on first use (a lazy initializer), with the screen's
 * context. The [index] picks the adapter: 21 is the sports tab's day list
 * ([SportEventsListAdapter]).
 */
class ListAdapterFactory(
    private val index: Int,
    private val fragment: Fragment,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        SPORT_EVENTS -> SportEventsListAdapter(fragment.requireContext())
        else -> throw IllegalArgumentException("No list adapter for index $index")
    }

    private companion object {
        const val SPORT_EVENTS = 21
    }
}
