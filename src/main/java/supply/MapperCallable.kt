package supply

import java.util.concurrent.Callable
import mapper.UserFeedMapper

/**
 * A value a mapper gives on demand (a fromCallable source), picked by [kind]. Kind 3: the label of
 * a ticket's option in the profile's ticket feed ([UserFeedMapper.hideTicketLabel]).
 */
class MapperCallable(
    private val kind: Int,
    private val mapper: Any,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        3 -> (mapper as UserFeedMapper).hideTicketLabel()
        else -> throw IllegalArgumentException("No mapper value of kind $kind")
    }
}
