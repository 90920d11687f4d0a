package actions

import io.reactivex.rxjava3.functions.Action
import logging.Logger

/**
 * What runs when a background completable finishes without error; [mode] tells which work it was:
 * 5 the AppsFlyer REST config of the deep-link resolver is applied, 8 the notification settings are
 * registered, 10 the notification environment is synced, 23 the sport channels are synced. It
 * records the completion in the log.
 */
class CompletionAction(private val mode: Int) : Action {

    override fun run() {
        Logger.debug(
            when (mode) {
                5 -> "AppsFlyer REST config applied"
                8 -> "Notification settings registered"
                10 -> "Notification environment synced"
                23 -> "Sport channels synced"
                else -> "Completed ($mode)"
            },
        )
    }
}
