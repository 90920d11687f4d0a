/*
 * Holds the subjects that carry AppsFlyer attribution and app-open results, and starts a config
 * request each time the resolver starts. onStart builds a config from a string resource and passes
 * it through operators built with the interceptor and the rest manager, running on the io
 * scheduler and logging errors. The subscription joins compositeDisposable. If needsReload was
 * set, onStart also calls subscribeDynamicLink, which consumes the attribution result that
 * DeepLinkAttributionListener puts into attributionSubject.
 */
package app.deeplink

import actions.CompletionAction
import android.content.Context
import app.config2.AppConfigStore
import appsflyer.AppsFlyerShareProvider as AppsFlyerConfigProvider
import appsflyer.AppsFlyerRestConfig
import base.BaseResolver
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerLinkParseManager
import com.norrivia.link.utm.UtmParamsInteractor
import app.dispatch2.SwitchDispatcher
import disposables.addDisposable
import errors.ErrorLoggingConsumer
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.internal.operators.single.e_2
import io.reactivex.rxjava3.internal.operators.single.g_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import linkresult.LinkResultConsumer
import linkstate.LinkStateCallback
import logging.Logger
import rest.Interceptor
import rest.RestManager
import restcall.RestCallMapper
import result.DataResult
import io.reactivex.rxjava3.core.Observable
import rx.observers.CallbackObserver
import rx.operators.SingleCompletableOperator
import io.reactivex.rxjava3.subjects.SingleSubject
import schedulers.RxSchedulers

class DeepLinkResolver(
    val context: Context,
    val rxSchedulers: RxSchedulers,
    val configProvider: AppsFlyerConfigProvider,
    val restManager: RestManager,
    val interceptor: Interceptor,
    val appsFlyerLinkParseManager: AppsFlyerLinkParseManager,
    val utmParamsInteractor: UtmParamsInteractor,
    val dynamicLinkManager: DynamicLinkManager,
) : BaseResolver() {

    // When true, the next onStart also subscribes to the attribution result.
    val needsReload = AtomicBoolean(false)

    /**
     * A SingleSubject keeps its first result and replays it to later subscribers, so
     * subscribeDynamicLink still receives a result that arrived before it subscribed.
     */
    val attributionSubject: SingleSubject<DataResult<*>> = SingleSubject.create()

    /**
     * Being a var, it can be swapped for a fresh subject, since each SingleSubject accepts only
     * its first value.
     */
    var linkSubject: SingleSubject<Any> = SingleSubject.create()

    override fun onStart() {
        super.onStart()

        // The provider must be an AppConfigStore, or this cast throws ClassCastException.
        val configString = (configProvider as AppConfigStore).context.getString(2131951652)
        val config = H_2(Observable.just(AppsFlyerRestConfig(oneLinkId = configString)))
        val interceptedConfig = e_2(config.observeOn(rxSchedulers.io), SwitchDispatcher(13, interceptor), 3)
        val completable = SingleCompletableOperator(interceptedConfig, 6, RestCallMapper(27, restManager))
            .subscribeOn(rxSchedulers.io)
        val observer = CallbackObserver(ErrorLoggingConsumer(Logger.logger, 10), 0, CompletionAction(5))
        completable.subscribe(observer)

        // Tracked in compositeDisposable so this request is disposed along with the resolver's
        // other subscriptions.
        addDisposable(compositeDisposable, observer)

        // getAndSet clears the flag atomically, so one reload request adds at most one extra
        // subscription even if onStart runs again.
        if (needsReload.getAndSet(false)) {
            subscribeDynamicLink()
        }
    }

    // Subscribes to the attribution result delivered by the conversion listener.
    fun subscribeDynamicLink() {
        // One flag shared by the state callback, the result consumer and the error handler built
        // below.
        val callbackRef = Ref.BooleanRef()
        val disposable = attributionSubject
            .observeOn(rxSchedulers.io)
            .subscribeOn(rxSchedulers.io)
            .let { g_2(it, LinkStateCallback(callbackRef, 2, this), 1) }
            .subscribe(LinkResultConsumer(callbackRef, 2, this), SwitchDispatcher(12, callbackRef))
        addDisposable(compositeDisposable, disposable)
    }
}
