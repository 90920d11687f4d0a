package transform

import io.reactivex.rxjava3.functions.Function

/**
 * Joins a loaded value ([value], e.g. a player's ranking tables) with each value of the stream it
 * maps (e.g. the static asset image URL's config): kind 1 gives the pair ([value], the stream's
 * value); any other kind gives the pair the other way round.
 */
class TennisRankingsFunction(private val kind: Int, private val value: Any) : Function<Any, Any> {
    override fun apply(t: Any): Any = if (kind == 1) Pair(value, t) else Pair(t, value)
}
