package presenter

import io.reactivex.rxjava3.functions.Consumer

/**
 * The error handlers of a presenter's streams, by kind of stream: each logs the error (as
 * [ErrorHandling.DEFAULT] does) so that a failed stream ends without crashing the screen.
 */
object PresenterErrorHandlers {
    @JvmField
    val observable: Consumer<Throwable> = Consumer { ErrorHandling.DEFAULT.handle(it) }

    @JvmField
    val single: Consumer<Throwable> = Consumer { ErrorHandling.DEFAULT.handle(it) }

    @JvmField
    val completable: Consumer<Throwable> = Consumer { ErrorHandling.DEFAULT.handle(it) }
}
