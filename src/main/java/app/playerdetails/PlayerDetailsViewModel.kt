/*
 * Builds the player details stream each time onPause runs. The player request for the id from the
 * args is flat-mapped into an Observable and combined with the config stream through
 * PlayerDetailsCombiner. The chain's disposable is kept in the presenter's disposables. The init
 * block sets subject at construction.
 */
package app.playerdetails

import app.bonus.ui2.AppUtils
import app.callbacks.ErrorConsumer
import app.dispatch.DispatchHandler
import app.dispatch2.SwitchDispatcher
import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import config.ConfigProvider2
import core.mvp.BasePresenter
import io.reactivex.rxjava3.internal.operators.single.j_2
import androidx.lifecycle.q0_2
import offer.OfferProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable

class PlayerDetailsViewModel(
    private val restManager: SoccerRepository,
    private val playerDetailsArgsData: PlayerDetailsArgsData,
    private val offerProvider: OfferProvider,
    private val configProvider: ConfigProvider2,
) : BasePresenter() {
    override fun onPause() {
        val playerId = playerDetailsArgsData.playerInfo.playerId
        val dataSource = restManager.observeAll()
        // The request is built from the repository's observeAll source plus a ParamApiRequest
        // carrying the repository, the player id and the constant 10.
        val playerRequest = j_2(dataSource, ParamApiRequest(restManager, playerId, 10), 0)
        val overviewMapper = SwitchDispatcher(7, this)
        // combineLatest emits only once both the player stream and the config stream have emitted,
        // then again whenever either of them emits. Each emission is the combiner's
        // PlayerDetailsUiState. DispatchHandler(5, this) and ErrorConsumer(playerId, 1, this) are
        // handed on together with RxJava's no-op EMPTY_ACTION.
        val bonusJackpot =
            Observable.combineLatest(
                SingleFlatMapObservable(playerRequest, overviewMapper),
                configProvider.observeConfig(),
                PlayerDetailsCombiner,
            ).M(schedulers().observeScheduler).K(
                DispatchHandler(
                    5,
                    this,
                ),
                ErrorConsumer(playerId, 1, this),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
            )
        // Each onPause call builds a new chain and adds one more entry to disposables.
        AppUtils.addDisposable(disposables, bonusJackpot)
    }

    init {
        subject = q0_2.d("create(...)", "<set-?>")
    }
}
