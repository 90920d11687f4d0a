package tracking

import Da.ErrorEvent
import logging.Logger
import timber.log.Timber

/**
 * The social screens' event logger: an ErrorEvent's error is logged as an error (logcat and
 * Crashlytics, logging.Logger); other events are logged for debugging.
 */
class EventLoggerImpl : eventlog.EventLogger {
    override fun log(event: Any) {
        when (event) {
            is ErrorEvent -> Logger.e(event.throwable)
            else -> Timber.d("Event %s", event)
        }
    }
}
