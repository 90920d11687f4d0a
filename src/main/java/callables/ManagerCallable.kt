package callables

import java.util.concurrent.Callable
import stats.StatsSportManager

/**
 * Reads a manager's data off the main thread for a fromCallable stream, picked by [kind]: 5 the
 * sports with notification types that [manager] (a StatsSportManager) holds. Another kind fails
 * the stream with an IllegalArgumentException.
 */
class ManagerCallable(
    private val kind: Int,
    private val manager: Any,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        5 -> (manager as StatsSportManager).getSports()
        else -> throw IllegalArgumentException("No manager read of kind $kind for ${manager.javaClass.name}")
    }
}
