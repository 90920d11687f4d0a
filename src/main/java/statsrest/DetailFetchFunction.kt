package statsrest

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The fetch that follows the stats service's config ([StatsRestController.matchDetailRequest]):
 * kind 1 loads the match [matchId] ([StatsRestController.getMatchDetail]).
 */
class DetailFetchFunction(
    val kind: Int,
    val api: StatsRestController,
    val matchId: String,
) : Function<Any, SingleSource<*>> {

    override fun apply(config: Any): SingleSource<*> = when (kind) {
        1 -> api.getMatchDetail(matchId)
        else -> throw IllegalArgumentException("No stats fetch of kind $kind")
    }
}
