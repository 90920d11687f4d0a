/*
 * Turns screen-name and open-event updates into combined screen-open analytics events. Two
 * BehaviorSubjects hold the latest screen name and the latest open event, and each starts with a
 * default value. start() combines them through ScreenOpenWithId, which puts the current screen
 * name onto the open event's category and game fields, and passes each result to a
 * SwitchDispatcher. stop() ends that subscription and resets both subjects, so the next start()
 * begins from the defaults.
 */
package casino.screenopen

import io.reactivex.rxjava3.subjects.BehaviorSubject

import analytics.ScreenOpenData

import com.norrivia.analytics.model.ScreenOpenGamingCasinoOpen

import app.dispatch2.SwitchDispatcher

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.A_2

import logging.Logger

import io.reactivex.rxjava3.kotlin.plusAssign

import screenanalytics.ScreenOpenAnalyticsLogger

import analytics.AnalyticsModel
import tracking.ScreenAnalyticsTracker
import screenvisit.ScreenVisitAnalyticsLogger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable

internal class ScreenOpenTracker(
    val screenOpenAnalyticsLogger: ScreenOpenAnalyticsLogger,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : ScreenAnalyticsTracker {
    /**
     * Default event that seeds the open subject; stop() re-emits it, and the mode-1
     * ScreenOpenPredicate tests incoming events against it with !=.
     */
    val currentOpen: ScreenOpenGamingCasinoOpen = ScreenOpenGamingCasinoOpen()

    private val screenNameSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val openSubject: BehaviorSubject<ScreenOpenGamingCasinoOpen> = BehaviorSubject.createDefault(currentOpen)
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun trackScreenName(screenName: String) {
        screenNameSubject.onNext(screenName)
    }

    override fun trackOpenData(data: AnalyticsModel) {
        if (data is ScreenOpenData) {
            // This local shadows the property, which keeps the default instance; a null screenName
            // becomes an empty string.
            val currentOpen = ScreenOpenGamingCasinoOpen(
                data.screenName.orEmpty(),
                categoryId = data.categoryId,
                categoryName = data.categoryName,
                gameId = data.gameId,
                gameName = data.gameName,
                gameMode = data.gameMode,
            )
            openSubject.onNext(currentOpen)
        } else {
            Logger.logger.error(
                "Wrong analytics model sent to ${ScreenOpenTracker::class.java.simpleName}."
            )
        }
    }

    override fun start() {
        disposables += Observable.combineLatest(
            A_2(screenNameSubject, ScreenOpenPredicate(owner = this, filterMode = 0), 2),
            A_2(openSubject, ScreenOpenPredicate(owner = this, filterMode = 1), 2),
            ScreenOpenWithId,
        )
            .share()
            .subscribe(
                SwitchDispatcher(4, this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
    }

    /**
     * Disposing first means the reset values below reach no subscriber, while each BehaviorSubject
     * keeps its value for the next start().
     */
    override fun stop() {
        disposables.clear()
        screenNameSubject.onNext("")
        openSubject.onNext(currentOpen)
    }
}
