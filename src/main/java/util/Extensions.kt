package util

import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.MatchShort

/** Small helpers that the dispatching mappers (app/lambdas) call by name. */
object Extensions {

    /** [block]'s result when [condition] holds, else null (block is then not run). */
    @JvmStatic
    fun runIf(block: () -> Any?, condition: Boolean): Any? = if (condition) block() else null

    /** Whether the soccer match is being played now. */
    @JvmStatic
    fun isLive(match: MatchShort): Boolean = match.matchState == MatchState.MATCHSTATE_LIVE

    /** Whether [value] is one of [options]. */
    @JvmStatic
    fun <T> isAnyOf(value: T, vararg options: T): Boolean = options.contains(value)
}
