package errors

import erroractions.ErrorAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/** Reports errors to the screen that shows them: each reported action is logged and emitted on [errors]. */
class ErrorReporter {

    private val subject = PublishSubject.create<ErrorAction>()

    val errors: Observable<ErrorAction>
        get() = subject.hide()

    fun report(action: ErrorAction) {
        Timber.w("Error reported: %s", action.data)
        subject.onNext(action)
    }
}
