package limits

import com.norrivia.user.data.rest.model.BaseResponse
import com.norrivia.user.data.rest.model.PlayerLimit
import io.reactivex.rxjava3.functions.Consumer

/**
 * Callbacks of the limits poll on [limitsManager]. Kind 1 keeps the limits of an answer (a
 * BaseResponse holding the list) as the cached limits; any other kind clears them.
 */
class LimitsCallbacks(val limitsManager: LimitsManager, val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        limitsManager.cachedLimits = when (kind) {
            1 -> ((value as BaseResponse<*>).getData() as? List<*>)?.filterIsInstance<PlayerLimit>()
            else -> null
        }
    }
}
