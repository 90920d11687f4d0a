package core.mvp

import fragment.BasePresenterFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import navigation.NavigateAction
import schedulers.RxSchedulers

/**
 * Base of the view models that take their screen's actions ([onAction], of type [A]) and keep
 * the screen's state ([updateState], [state]): [subscribe] starts their streams when the screen
 * first observes its data; [observe] and [execute] subscribe a stream or a single call until the
 * screen goes ([com.norrivia.core.presenter.BasePresenter.compositeDisposable]); [navigate] opens
 * another screen from the attached view. The interactor given is what the screen loads its data from (the subclass keeps it).
 */
abstract class ActionPresenter<A : Any>(@Suppress("unused") interactor: Any?) :
    com.norrivia.core.presenter.BasePresenter<Any>() {

    private val schedulers = RxSchedulers()

    private val stateSubject = BehaviorSubject.create<Any>()

    /** The screen's states: the latest first, then each new one. */
    val state: Observable<Any>
        get() = stateSubject.hide()

    /** The schedulers the view model's work runs on. */
    fun schedulers(): RxSchedulers = schedulers

    /** Starts the view model's streams; called once, when the screen first observes its data. */
    open fun subscribe() {}

    override fun observeData() = subscribe()

    /** Sets the screen's first state up, before the streams give theirs. */
    open fun initState() {}

    /** Gives the screen [state]. */
    fun updateState(state: Any) = stateSubject.onNext(state)

    /** Takes one of the screen's actions. */
    open fun onAction(actionData: A) {}

    /** Subscribes [source] on the main thread until the screen goes. */
    fun <T : Any> observe(source: Observable<T>, onNext: Consumer<in T>, onError: Consumer<in Throwable>) {
        compositeDisposable += source.observeOn(schedulers.main).subscribe(onNext, onError)
    }

    /** Runs [single], its result (or failure) on the main thread. */
    fun <T : Any> execute(single: Single<T>, onSuccess: Consumer<in T>, onError: Consumer<in Throwable>) {
        compositeDisposable += single.observeOn(schedulers.main).subscribe(onSuccess, onError)
    }

    /** Opens the screen of [action] from the attached view (nothing before a view is attached). */
    fun navigate(action: NavigateAction) {
        val screen = runCatching { view }.getOrNull() as? BasePresenterFragment<*> ?: return
        screen.navigateTo(action.screenType, action.argsData)
    }
}
