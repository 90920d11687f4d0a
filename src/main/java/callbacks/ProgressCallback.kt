package callbacks

/**
 * Turns a body's read count into a percentage for [listener] (a download.ProgressListener), once
 * per whole percent. [kind] is the reporting mode that the caller asks for; every kind reports the
 * same way. A body of unknown length (-1) reports only its end (100).
 */
class ProgressCallback(val kind: Int, private val listener: Function1<*, *>) : (Long, Long) -> Unit {
    private var lastPercent = -1

    @Suppress("UNCHECKED_CAST")
    override fun invoke(bytesRead: Long, contentLength: Long) {
        val done = bytesRead < 0
        val percent = when {
            done -> 100
            contentLength <= 0L -> return
            else -> ((bytesRead * 100) / contentLength).toInt().coerceIn(0, 100)
        }
        if (percent != lastPercent) {
            lastPercent = percent
            (listener as (Int) -> Unit).invoke(percent)
        }
    }
}
