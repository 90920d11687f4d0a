package app.analytics.session

import io.reactivex.rxjava3.functions.Action

/**
 * The end steps of the [ClickhouseEventSender] chains: kind 0 ends the first flush, kind 1 its
 * success, and kind 2 the success of an internal send, which lets recording go on (the send had
 * paused it).
 */
class CancellationHandler(val owner: ClickhouseEventSender, val kind: Int) : Action {

    override fun run() {
        when (kind) {
            0 -> Logger.debug("Clickhouse stored events flush finished")
            1 -> Logger.debug("Clickhouse stored events sent")
            else -> owner.manager.stateSubject.onNext(true)
        }
    }
}
