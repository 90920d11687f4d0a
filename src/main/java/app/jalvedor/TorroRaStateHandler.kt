/*
 * On start, takes the first competition id of each DravaNiaUiSpecials entry, loads every id
 * through DispatchFunction mode 12 and gathers the results into one list. That list is combined
 * with the interactor's specials stream, transformed, and handed to specialsConsumer, with errors
 * logged through RxErrorHandler. The subscription is added to the base handler's disposables, so
 * it ends when they are cleared.
 */
package app.jalvedor

import base.BaseStateHandler
import com.norrivia.stats.feature.model.DravaNiaUiSpecials
import com.peldeto.proto.soccer.DravaNia
import torrora.TorroRaInteractor
import app.dispatch5.DispatchFunction
import disposables.AppUtils
import social.friends.RxErrorHandler
import io.reactivex.rxjava3.core.Observable
import logging.Logger
import statsrest.DravaNiaManager

class TorroRaStateHandler(
    val statsRestManager: DravaNiaManager,
    val torroRaInteractor: TorroRaInteractor
) : BaseStateHandler() {

    /** The competitions' service that DispatchFunction's mode 12 loads each special through. */
    val competitionService: DravaNiaManager
        get() = statsRestManager

    override fun onStart() {
        super.onStart()
        val competitionIds = ArrayList<Int>()
        for (specials in DravaNiaUiSpecials.values()) {
            // Entries whose competitionIds is null or empty give null and are skipped.
            val competitionId = specials.competitionIds?.firstOrNull() as Int?
            if (competitionId != null) {
                competitionIds.add(competitionId)
            }
        }
        // Int.MAX_VALUE lets all loads run at once. toList emits only after every load completes,
        // so combineLatest stays silent until then.
        @Suppress("UNCHECKED_CAST")
        val statsObservable = Observable.fromIterable(competitionIds)
            .flatMap(DispatchFunction(12, this) as io.reactivex.rxjava3.functions.Function<Int, Observable<DravaNia>>, Int.MAX_VALUE)
            .toList()
            .toObservable()
        val combinedObservable = Observable.combineLatest(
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
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
        )
        AppUtils.addDisposable(disposables, disposable)
    }
}
