package app.social.rx

import io.reactivex.rxjava3.core.Scheduler

/**
 * The schedulers of the chat's streams: [bindingScheduler], the one the chat's state is handled
 * and bound on, and [backgroundScheduler], the one its requests run on.
 */
class ChatSchedulers(
    val bindingScheduler: Scheduler,
    val backgroundScheduler: Scheduler,
)
