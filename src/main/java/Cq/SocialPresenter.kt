package Cq

import analytics.AnalyticsLogger
import android.os.Bundle
import app.feature.dispatch.SocialFriendsViewModel
import com.norrivia.core.contract.MenuListViewModelBase
import emptyscreen.EmptyScreenAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger
import Lq.AllOnCourtFilterMapper
import Nq.DaltaVexViewModel
import social.user.SocialUserViewModel

/**
 * Base of the social screens' view models that drive an [AllOnCourtFilterMapper] screen (the
 * notifications, Lq.NotificationsViewModel). When the screen resumes the first time, the list's
 * [interactor] loads its first page and follows its users (SocialFriendsViewModel.onPause), then the
 * subclass sets the screen up ([setupScreen]); [subscribeUi] shows a stream on the main thread,
 * [fireAndForget] runs a call whose end nobody waits for. Everything stops when the screen is
 * destroyed.
 */
abstract class SocialPresenter(
    val daltaVexStateHandler: DaltaVexViewModel,
    val socialUserInteractor: SocialUserViewModel,
    val analyticsEventLogger: AnalyticsLogger,
    interactor: SocialFriendsViewModel,
) : MenuListViewModelBase<AllOnCourtFilterMapper> {

    private val listInteractor = interactor
    private val disposables = CompositeDisposable()
    private var screen: AllOnCourtFilterMapper? = null
    private var isObserving = false

    /** The screen this view model drives; it must be attached. */
    fun getView(): AllOnCourtFilterMapper = screen ?: throw IllegalStateException("No screen is attached")

    /** Subscribes the screen's streams; runs once, when the screen first resumes. */
    abstract fun setupScreen()

    override fun attach(view: AllOnCourtFilterMapper) {
        screen = view
    }

    override fun create() {}

    override fun onViewInitialized() {}

    override fun onViewReadyForSurvey() {}

    override fun start() {}

    override fun preloadData() {}

    override fun resume() {
        if (isObserving) return
        isObserving = true
        listInteractor.onPause()
        setupScreen()
    }

    override fun pause() {}

    override fun stop() {}

    override fun destroy() {
        disposables.clear()
        listInteractor.onDestroy()
        isObserving = false
    }

    override fun restoreState(bundle: Bundle?) {}

    override fun saveState(bundle: Bundle) {}

    override fun onEmptyScreenAction(emptyScreenAction: EmptyScreenAction?) {}

    /** Shows each item of [observable] with [onNext] on the main thread; an error goes to [onError]. */
    fun <T : Any> subscribeUi(
        observable: Observable<T>,
        isSilent: Boolean,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        disposables.add(
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { if (!isSilent) screen?.showLoading() }
                .doOnNext { if (!isSilent) screen?.hideLoading() }
                .doOnError { if (!isSilent) screen?.hideLoading() }
                .subscribe(onNext, onError),
        )
    }

    /** Runs [completable]; its end is not awaited and an error is only logged. */
    fun fireAndForget(completable: Completable) {
        completable.subscribe({}, { Logger.w(it) })
    }
}
