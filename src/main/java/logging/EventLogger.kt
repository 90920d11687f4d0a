package logging

/** Logs the screens' failures (to logcat and Crashlytics). */
class EventLogger {
    fun logError(error: Throwable) {
        Logger.e(error)
    }
}
