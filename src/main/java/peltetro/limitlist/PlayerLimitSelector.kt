/*
 * Supplies three selectors over a PlayerLimit, told apart by kind. Kind 0 tests for an active
 * limit with amount 0.0, kind 1 returns the status ordinal, and any other kind returns the time
 * type ordinal.
 */
package peltetro.limitlist

import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.data.rest.model.PlayerLimit

class PlayerLimitSelector(
    val kind: Int
) : Function1<PlayerLimit, Comparable<*>> {

    fun ordinalOf(limit: PlayerLimit): Int = when (kind) {
        1 -> limit.status.ordinal
        else -> limit.timeType.ordinal
    }

    override fun invoke(limit: PlayerLimit): Comparable<*> = when (kind) {
        0 -> limit.status == LimitStatusType.ACTIVE && limit.amount == 0.0
        1 -> ordinalOf(limit)
        else -> ordinalOf(limit)
    }

    companion object {
        @JvmField
        val ACTIVE_ZERO_FILTER = PlayerLimitSelector(0)

        @JvmField
        val STATUS_ORDINAL = PlayerLimitSelector(1)

        @JvmField
        val TIME_ORDINAL = PlayerLimitSelector(2)
    }
}
