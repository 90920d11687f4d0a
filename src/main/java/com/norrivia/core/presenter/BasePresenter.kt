package com.norrivia.core.presenter

import analytics.AnalyticsModel
import android.os.Bundle
import com.norrivia.core.contract.BaseView
import com.norrivia.core.contract.MenuListViewModelBase
import app.error.serial.appKoin
import emptyscreen.EmptyScreenAction
import interactor.BaseInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.RxSchedulers
import timber.log.Timber

open class BasePresenter<V : Any>(private vararg val interactors: BaseInteractor) :
    MenuListViewModelBase<V>,
    KoinComponent {

    /**
     * Must be set by attach() before any subscribeUi or emitScreenOpenData call.
     */
    lateinit var view: V
    var wasPaused: Boolean = false

    var compositeDisposable = CompositeDisposable()
    private val screenOpenCompositeDisposable = CompositeDisposable()
    val rxSchedulers: RxSchedulers by inject()
    private var isDataObserving: Boolean = false

    /**
     * A presenter over the social user's view model (core.mvp; a betting room's tickets page): that
     * view model lives with the app, so the screen's lifecycle is not passed on to it.
     */
    constructor(@Suppress("UNUSED_PARAMETER") userViewModel: core.mvp.BasePresenter) : this()

    override fun getKoin(): Koin = appKoin()

    override fun attach(view: V) {
        this.view = view
    }

    override fun create() {
        interactors.forEach(BaseInteractor::onCreate)
    }

    override fun onViewInitialized() {}

    override fun onViewReadyForSurvey() {}

    override fun start() {}

    open fun observeData() {}

    /**
     * Setting the flag keeps resume() from subscribing observeData() a second time.
     */
    override fun preloadData() {
        observeData()
        isDataObserving = true
    }

    override fun destroy() {}

    override fun resume() {
        interactors.forEach(BaseInteractor::onResume)

        // Start observing only if the data was not already preloaded.
        if (isDataObserving.not()) {
            observeData()
            isDataObserving = true
        }
    }

    override fun pause() {
        releaseResources()
    }

    override fun stop() {
        releaseResources()
    }

    override fun restoreState(bundle: Bundle?) {}

    override fun saveState(bundle: Bundle) {}

    override fun onEmptyScreenAction(emptyScreenAction: EmptyScreenAction?) {}

    // region Subscribe

    fun <T : Any> Single<T>.subscribeUi(
        isSilent: Boolean = false,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        // Callbacks run on the main thread. The default onError swallows the error after Timber
        // logs it. Unless silent, view must implement BaseView, or the cast throws.
        compositeDisposable += observeOn(AndroidSchedulers.mainThread())
            .doOnError(Timber.Forest::e)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { if (!isSilent) (view as BaseView<*>).showLoading() }
            .doFinally { if (!isSilent) (view as BaseView<*>).hideLoading() }
            .subscribe(onSuccess, onError)
    }

    /** The same as subscribeUi(onSuccess = [onNext]), for a one-value stream read like an Observable. */
    @JvmName("subscribeUiSingleOnNext")
    fun <T : Any> Single<T>.subscribeUi(onNext: (T) -> Unit) = subscribeUi(onSuccess = onNext)

    fun Completable.subscribeUi(
        isSilent: Boolean = false,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        compositeDisposable += observeOn(AndroidSchedulers.mainThread())
            .doOnError(Timber.Forest::e)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { if (!isSilent) (view as BaseView<*>).showLoading() }
            .doFinally { if (!isSilent) (view as BaseView<*>).hideLoading() }
            .subscribe(onSuccess, onError)
    }

    fun <T : Any> Observable<T>.subscribeUi(
        isSilent: Boolean = false,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        // Loading hides on the first item, not only on termination, so a long-lived stream does
        // not keep the spinner up. distinctUntilChanged sits after the hide step, so repeated
        // equal items still hide it but never reach onNext.
        compositeDisposable += observeOn(AndroidSchedulers.mainThread())
            .doOnError(Timber.Forest::e)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { if (!isSilent) (view as BaseView<*>).showLoading() }
            .doOnNext { if (!isSilent) (view as BaseView<*>).hideLoading() }
            .doFinally { if (!isSilent) (view as BaseView<*>).hideLoading() }
            .distinctUntilChanged()
            .subscribe(onNext, onError)
    }

    /**
     * Silent form of the subscription (the social feeds' presenters): each item goes to
     * [resultConsumer] on the main thread, an error to [errorConsumer] (by default only logged).
     */
    fun <T : Any> Observable<T>.subscribeUi(
        resultConsumer: (T) -> Unit,
        errorConsumer: (Throwable) -> Unit = { Timber.e(it) },
    ) {
        compositeDisposable += observeOn(AndroidSchedulers.mainThread())
            .subscribe(resultConsumer, errorConsumer)
    }

    /** The same for a one-value stream. */
    fun <T : Any> Single<T>.subscribeUi(
        resultConsumer: (T) -> Unit,
        errorConsumer: (Throwable) -> Unit = { Timber.e(it) },
    ) {
        compositeDisposable += observeOn(AndroidSchedulers.mainThread())
            .subscribe(resultConsumer, errorConsumer)
    }

    /**
     * The form of the subscription that binds a screen's data to its view (a sheet's list): the
     * data is made on the io scheduler and each item goes to [dataBinder] on the main thread, an
     * error is logged. With [recycler] the items are a list's rows, and rows equal to the ones last
     * bound are not bound again.
     */
    fun <T : Any> Observable<T>.subscribeUi(dataBinder: (T) -> Unit, recycler: Boolean) {
        val items = if (recycler) distinctUntilChanged() else this
        compositeDisposable += items.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(dataBinder, Timber.Forest::e)
    }

    /** The same for a one-value stream (a sheet's title). */
    fun <T : Any> Single<T>.subscribeUi(dataBinder: (T) -> Unit, recycler: Boolean = false) =
        toObservable().subscribeUi(dataBinder = dataBinder, recycler = recycler)

    // endregion

    fun Completable.fireAndForget() {
        // No observeOn here, so any completion work stays on the io thread.
        compositeDisposable += doOnError(Timber.Forest::e)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * The success value is discarded; only errors are logged.
     */
    fun <T : Any> Single<T>.fireAndForget() {
        ignoreElement().fireAndForget()
    }

    // region Screen open data

    fun <T : Any> Observable<T>.emitScreenOpenData(
        screenOpenData: (T) -> AnalyticsModel
    ): Observable<T> = observeOn(rxSchedulers.background)
        .doOnNext { emitScreenOpenData(screenOpenData(it)) }

    /**
     * The fallback is reported on error, but the error still reaches the subscriber.
     */
    fun <T : Any> Observable<T>.emitScreenOpenData(
        data: (T) -> AnalyticsModel,
        fallbackData: () -> AnalyticsModel
    ): Observable<T> = emitScreenOpenData(data)
        .doOnError { emitScreenOpenData(fallbackData()) }

    /**
     * The same for a stream that its mapping step gives on untyped (an Rx Function<Any, Any>): each
     * value is read by [eventData] as the [D] it is (a function reference object, typed to give
     * Any?, whose result must be an [AnalyticsModel]), and [fallbackGetScreenOpenData] is reported
     * on error.
     */
    @JvmName("emitScreenOpenEventData")
    @Suppress("UNCHECKED_CAST")
    fun <T : Any, D : Any> Observable<T>.emitScreenOpenData(
        eventData: (D) -> Any?,
        fallbackGetScreenOpenData: () -> AnalyticsModel
    ): Observable<T> = emitScreenOpenData(
        data = { value: T -> eventData(value as D) as AnalyticsModel },
        fallbackData = fallbackGetScreenOpenData,
    )

    /**
     * markScreenOpen is called on the background scheduler, and downstream operators also stay on
     * it.
     */
    fun <T : Any> Single<T>.emitScreenOpenData(
        screenOpenData: (T) -> AnalyticsModel
    ): Single<T> = observeOn(rxSchedulers.background)
        .doOnSuccess { emitScreenOpenData(screenOpenData(it)) }

    fun <T : Any> Single<T>.emitScreenOpenData(
        data: (T) -> AnalyticsModel,
        fallbackData: () -> AnalyticsModel
    ): Single<T> = emitScreenOpenData(data)
        .doOnError { emitScreenOpenData(fallbackData()) }

    /** [source] with its screen-open data reported as [Observable.emitScreenOpenData] does, as the app's Observable. */
    fun <T : Any> emitScreenOpenData(
        source: Observable<T>,
        data: (T) -> AnalyticsModel,
        fallbackData: () -> AnalyticsModel
    ): LQ.n_2<T> = LQ.n_2.wrap(source.emitScreenOpenData(data, fallbackData))

    fun emitScreenOpenData(screenOpenData: AnalyticsModel) {
        (view as BaseView<*>).markScreenOpen(screenOpenData)
    }

    // endregion

    fun <T : Any, V : Any> Observable<T>.mapUi(mappingFun: (T) -> V): Observable<V> =
        observeOn(Schedulers.io())
            .map(mappingFun)

    /**
     * Despite the name, mapping runs on io, not on the main thread.
     */
    fun <T : Any, V : Any> Single<T>.mapUi(mappingFun: (T) -> V): Single<V> =
        observeOn(Schedulers.io())
            .map(mappingFun)

    fun <V : Any> mapUi(mappingFun: () -> V): Single<V> =
        Single.fromCallable(mappingFun)
            .subscribeOn(Schedulers.io())

    /**
     * clear() rather than dispose(), so the same disposables accept new subscriptions after
     * resume. Runs on both pause and stop, so interactors may get onDestroy twice.
     */
    fun releaseResources() {
        screenOpenCompositeDisposable.clear()
        compositeDisposable.clear()
        interactors.forEach(BaseInteractor::onDestroy)
        wasPaused = true
        // Reset so the next resume() subscribes observeData() again.
        isDataObserving = false
    }

}
