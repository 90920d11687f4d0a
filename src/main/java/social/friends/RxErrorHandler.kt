package social.friends

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * The error callback of a stream that the app follows in the background: the error is logged to
 * [logger] with [code], which tells which stream failed (8: the UTM params of the analytics
 * tracker), and goes no further.
 */
class RxErrorHandler(
    private val logger: Logger,
    val code: Int,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        logger.e(error, "Stream $code failed")
    }
}
