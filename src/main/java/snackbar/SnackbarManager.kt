package snackbar

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app-wide snackbar: any class shows a message through it, and the screen in front (the main
 * activity's presenter) shows the [messages].
 */
class SnackbarManager {

    private val subject = PublishSubject.create<SnackbarMessage>()

    val messages: Observable<SnackbarMessage>
        get() = subject.hide()

    fun show(message: SnackbarMessage) = subject.onNext(message)

    /** A plain success message with [text]. */
    fun showSuccessSocialMessageRegular(text: CharSequence) = show(SnackbarMessage(message = text))
}
