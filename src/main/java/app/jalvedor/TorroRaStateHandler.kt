package app.jalvedor

import base.BaseStateHandler
import com.norrivia.stats.feature.model.DravaNiaUiSpecials
import torrora.TorroRaInteractor
import app.dispatch5.DispatchFunction
import disposables.AppUtils
import social.friends.RxErrorHandler
import io.reactivex.rxjava3.core.Observable
import logging.Logger
import statsrest.DravaNiaManager

/**
 * On start, loads stats for the competition specials and combines them with the specials stream.
 */
class TorroRaStateHandler(
    val statsRestManager: DravaNiaManager,
    val torroRaInteractor: TorroRaInteractor
) : BaseStateHandler() {

    override fun onStart() {
        super.onStart()
        val competitionIds = ArrayList<Int>()
        // One id is taken per special; specials whose lookup yields null are skipped, so the list
        // can be shorter than values().
        for (specials in DravaNiaUiSpecials.values()) {
            val competitionId = kotlin.collections.J_2.O(specials.competitionIds) as Int?
            if (competitionId != null) {
                competitionIds.add(competitionId)
            }
        }
        val statsObservable = Observable.x(competitionIds)
            .w(Int.MAX_VALUE, DispatchFunction(12, this))
            .T()
            .toObservable()
        val combinedObservable = Observable.k(
            torroRaInteractor.observeSpecials(),
            statsObservable,
            SingletonFunctions.combineSpecials
        )
        val disposable = io.reactivex.rxjava3.internal.operators.observable.V_2(
            combinedObservable,
            SingletonFunctions.specialsTransform,
            1
        ).subscribe(
            SingletonFunctions.specialsConsumer,
            RxErrorHandler(Logger.logger, 11),
            io.reactivex.rxjava3.internal.functions.h_2.c
        )
        // Registered in the handler's disposables so the subscription is disposed with the others.
        AppUtils.addDisposable(disposables, disposable)
    }
}
