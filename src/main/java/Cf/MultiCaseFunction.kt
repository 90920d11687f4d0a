package Cf

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * The error handlers of the betslip manager's streams, one per [caseIndex]: 0 the odds updates of
 * the picks, 1 the feature flags, 2 saving the betslip, 3 restoring it and 8 the
 * player's betslip settings. Each logs the error,
 * with the stream it ended, so a failing stream never crashes the app.
 */
class MultiCaseFunction(private val caseIndex: Int) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val stream = when (caseIndex) {
            0 -> "Jalvedor item updates"
            1 -> "Jalvedor feature flags"
            2 -> "Jalvedor data save"
            3 -> "Jalvedor data restore"
            8 -> "Jalvedor user settings"
            else -> "Jalvedor stream $caseIndex"
        }
        Logger.logError(error, "$stream failed")
    }
}
