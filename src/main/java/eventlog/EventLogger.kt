package eventlog

/** Logs the social screens' events (an error that a screen met, as a Da.ErrorEvent). */
interface EventLogger {
    fun log(event: Any)
}
