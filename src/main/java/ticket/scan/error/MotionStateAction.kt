package ticket.scan.error

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Tells the ticket scanner that the scan-error dialog was closed without scanning again: the
 * dialog's close button emits true on [subject].
 */
object MotionStateAction {
    val subject: PublishSubject<Boolean> = PublishSubject.create()
}
