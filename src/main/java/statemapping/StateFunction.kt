package statemapping

import io.reactivex.rxjava3.functions.Function
import state.StateFactory

/**
 * A value or error of a home section's stream as the section's state: kinds 2 and 5 a loaded
 * section (the offer, the rooms), 3, 4 and 6 a failed one (the offer, the quick links, the rooms).
 */
class StateFunction(private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        2, 5 -> StateFactory.success(value)
        3, 4, 6 -> StateFactory.error(value as Throwable)
        else -> throw IllegalArgumentException("No state of kind $kind")
    }
}
