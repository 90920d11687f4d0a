/*
 * Loads the player details once onPause runs. It first fetches the config and then the player
 * details for the converted player id. A successful result is passed to dispatch and a failure to
 * onLoadError, and the subscription goes into disposables.
 */
package playerdetails

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import core.mvp.StatePresenter as BasePresenter
import statsapi.CompetitionDetailsRepository

class PlayerDetailsLoader(
    private val statsRestManager: CompetitionDetailsRepository,
    val playerDetailsData: PlayerDetailsArgsData
) : BasePresenter<PlayerDetailsViewTemplate, PlayerDetailsAction>() {

    init {
        // A BehaviorSubject replays its latest state to each new subscriber, so a view that
        // attaches later still gets the current state.
        stateSubject = BehaviorSubject.create()
    }

    override fun onPause() {
        val playerId = T_2.J1(playerDetailsData.playerInfo.playerId)
        disposables += statsRestManager.getConfig()
            .flatMap { config -> statsRestManager.getPlayerDetails(config, playerId) }
            .subscribe(
                { dispatch(it) },
                { error -> onLoadError(playerId, error) }
            )
    }
}
