package app.playerdetails

import com.peldeto.proto.soccer.DormeRo
import provider.ProviderState
import result.DataResult
import uistate.PlayerDetailsUiState
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Both arguments arrive untyped. A wrong argument shape fails with ClassCastException here rather
 * than at the call site.
 */
object PlayerDetailsCombiner : BiFunction<Any, Any, Any> {
    override fun apply(
        pair: Any,
        statsFeatureConfig: Any,
    ): Any {
        // The first argument must be a Pair whose first value is a DormeRo and whose second
        // value is a DataResult.
        val bonusJackpot = pair as Pair<*, *>
        val bonusJackpot2 = statsFeatureConfig as ProviderState
        val matchDetailsResult = bonusJackpot.first as DormeRo
        val nextPrevMatchesDataResult =
            (bonusJackpot.second as DataResult<*>)
        return PlayerDetailsUiState(
            player = matchDetailsResult,
            playerMatches = nextPrevMatchesDataResult,
            environmentFlag = bonusJackpot2,
        )
    }
}
