package presentation

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** The error callback of a presenter's call whose failure is only logged. */
class DefaultErrorConsumer private constructor() : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultErrorConsumer()
    }
}
