package core.mvp

import io.reactivex.rxjava3.subjects.Subject
import timber.log.Timber

/**
 * A [BasePresenter] that loads one screen's data into its state subject ([stateSubject], the
 * base's subject): [dispatch] hands each loaded value to its observers, [onLoadError] ends the
 * subject with the load's error (after logging it with the id that was asked for), so that the
 * screens observing it show their error. [V] is the view that the states are for, [A] the
 * screen's actions.
 */
abstract class StatePresenter<V : Any, A : Any> : BasePresenter() {

    /** The state subject (the base's [subject]); the subclass assigns it (mostly a BehaviorSubject) before loading. */
    var stateSubject: Subject<Any>
        get() = requireSubject()
        set(value) {
            subject = value
        }

    /** Hands the loaded [state] to the subject's observers. */
    fun dispatch(state: Any) {
        requireSubject().onNext(state)
    }

    /** The load of [id] failed: logged, and the subject ends with [error]. */
    fun onLoadError(id: Any?, error: Throwable) {
        Timber.e(error, "%s fetching failed for %s", javaClass.simpleName, id)
        requireSubject().onError(error)
    }
}
