/*
 * Feeds a promotions view from reactive state. observeData merges user state, config and two local
 * subjects into one value, maps it on the io scheduler and delivers the result to the view on the
 * main thread. A second subscription filters AccountEvents.stream on io. onViewInitialized runs a
 * one-off Single on io and sends its result to the view. Every subscription goes into
 * compositeDisposable, so disposing it stops them all.
 */
package account.promotions.presenter

import io.reactivex.rxjava3.subjects.BehaviorSubject

import tracking.AnalyticsEventLogger

import callables.PresenterCallable

import com.norrivia.core.presenter.BasePresenter

import common.OptionalValue

import config.ConfigProvider

import configimpl.ConfigProviderImpl

import events.AccountEvents

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.V_2

import logging.LoggingErrorConsumer

import mappers.MappingFunction

import mapping.PromotionsMapper

import io.reactivex.rxjava3.kotlin.plusAssign

import state.PromotionsUiState

import app.session.UserManager
import app.session.UserManagerImpl
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class PromotionsPresenter(
    val userManager: UserManager,
    val mapper: PromotionsMapper,
    val configProvider: ConfigProvider,
    val analyticsEventLogger: AnalyticsEventLogger
) : BasePresenter<PromotionsView>(), ChatMessageActions {

    var uiState: PromotionsUiState? = null
    /**
     * Seeded with an empty OptionalValue, as filterSubject is, so combineLatest does not wait on
     * these subjects before its first emission.
     */
    val contentSubject = BehaviorSubject.createDefault(OptionalValue(null))
    val filterSubject = BehaviorSubject.createDefault(OptionalValue(null))

    override fun observeData() {
        // combineLatest emits only after user state and config have each emitted, then again on
        // any source change. distinctUntilChanged drops a value equal to the previous one. The
        // casts require the Impl classes and otherwise throw ClassCastException.
        // ObservableDoOnEach hands each mapped item to PresenterConsumer before it moves to the
        // main thread.
        compositeDisposable.plusAssign(
            ObservableDoOnEach(
                V_2(
                    Observable.combineLatest(
                        (userManager as UserManagerImpl).observeUserState(),
                        (configProvider as ConfigProviderImpl).observeConfig(),
                        contentSubject,
                        filterSubject,
                        PromotionsFunctions.stateCombiner
                    ).distinctUntilChanged()
                        .observeOn(Schedulers.io()),
                    MappingFunction(2, mapper),
                    1
                ),
                PresenterConsumer(this, 0),
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewConsumer(view as PromotionsView, 0), LoggingErrorConsumer(uU.c_2.a, 7), Functions.EMPTY_ACTION)
        )

        compositeDisposable.plusAssign(
            A_2(AccountEvents.stream.subscribeOn(Schedulers.io()), PromotionsFunctions.eventFilter, 2)
                .subscribe(PresenterConsumer(this, 2), LoggingErrorConsumer(uU.c_2.a, 10), Functions.EMPTY_ACTION)
        )
    }

    /**
     * super runs first. The view is cast when the subscription is built, so it must already be a
     * PromotionsView at that point.
     */
    override fun onViewInitialized() {
        super.onViewInitialized()

        compositeDisposable.plusAssign(
            io.reactivex.rxjava3.internal.operators.single.a_2(1, PresenterCallable(3, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ViewConsumer(view as PromotionsView, 1),
                    LoggingErrorConsumer(uU.c_2.a, 8)
                )
        )
    }
}
