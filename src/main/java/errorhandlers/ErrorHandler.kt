package errorhandlers

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * The error callback of a background subscription that nobody waits for: the error is logged to
 * [tree] with [code], which tells which work failed (26: a scheduled analytics event, 27: a
 * protobuf analytics event), and goes no further.
 */
class ErrorHandler(
    private val tree: Timber.Tree,
    val code: Int,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        tree.e(error, "Background work %d failed", code)
    }
}
