package app.social.rx

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * The error consumer of the social subscriptions: a failure is logged and the subscription ends
 * without telling the user. [kind] names the subscription (12: the friends' signed-in user
 * state, 17: the ticket-sharing config flag, 19: the notification list), so the log tells them
 * apart.
 */
class SubscribeFunction(private val logger: Logger, private val kind: Int) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        logger.e(throwable, "social subscription $kind failed")
    }
}
