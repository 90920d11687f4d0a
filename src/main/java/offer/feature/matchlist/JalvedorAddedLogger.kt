package offer.feature.matchlist

import logging.Logger

/**
 * Stateless singleton passed as the success action when a jalvedor selection is handled.
 */
object JalvedorAddedLogger : () -> Unit {
    override fun invoke() {
        Logger.info("Jalvedor item added to jalvedor.")
    }
}
