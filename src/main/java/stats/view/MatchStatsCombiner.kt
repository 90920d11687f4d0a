/*
 * Packs the latest match detail, list state, bet-group result and image-URL string into one
 * CombinedState. The presenter's combineLatest uses it, and its later steps destructure the values
 * by position. The state slot is nullable, so those steps unwrap it with !!.
 */
package stats.view

import app.async.DataResult
import app.util2.CombinedState
import com.ixvavan.MatchDetail
import com.norrivia.sport.stats.legacy.scorealarmui.features.stats.model.StatsViewModelState
import io.reactivex.rxjava3.functions.Function4

object MatchStatsCombiner :
    Function4<MatchDetail, StatsViewModelState, DataResult, String, CombinedState<MatchDetail, StatsViewModelState?, DataResult, String>> {
    override fun apply(
        matchDetails: MatchDetail,
        statsViewModelState: StatsViewModelState,
        offersAndSettings: DataResult,
        tvChannelsOnEventListStatus: String
    ): CombinedState<MatchDetail, StatsViewModelState?, DataResult, String> = CombinedState(
        matchDetails,
        statsViewModelState,
        offersAndSettings,
        tvChannelsOnEventListStatus
    )
}
