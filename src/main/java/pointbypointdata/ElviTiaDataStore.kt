package pointbypointdata

import app.match.pages.MatchDetails
import app.tennis.pointsui.ElviTiaDataWrapper
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import elvitia.LapySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import offer.stats.OfferBetGroupRegularUiStateOnStats
import result.DataResult

/**
 * The data of one point-by-point screen (the match of [argsData]): the match loaded once from the
 * stats service ([ElviTiaRepository]) as results ([sharedFlow]: loading, then loaded or failed; the
 * one request is shared by every collector), and the same load as the screen's status ([stateFlow]):
 * its data (the match and no bet group: the match's point-by-point market is not offered here) once
 * loaded, else loading or the error.
 */
class ElviTiaDataStore(
    argsData: ElviTiaArgsData,
    repository: ElviTiaRepository,
) {

    val sharedFlow: Flow<DataResult<MatchDetails>> = repository.fetchMatchDetail(argsData.matchId)
        .map { DataResult.success(MatchDetails(it)) }
        .onErrorReturn { DataResult.error(it) }
        .toObservable()
        .startWithItem(DataResult.loading())
        .replay(1)
        .autoConnect()
        .asFlow()

    val stateFlow: Flow<LapySharedFlow.State.Status> = sharedFlow.map { result ->
        when {
            result.isSuccess -> LapySharedFlow.State.Status.Data(
                ElviTiaDataWrapper(
                    matchDetails = result,
                    betGroupUiState = DataResult.success<OfferBetGroupRegularUiStateOnStats?>(null),
                )
            )
            result.isError -> LapySharedFlow.State.Status.Error(result.errorOrNull()!!)
            else -> LapySharedFlow.State.Status.Loading
        }
    }
}
