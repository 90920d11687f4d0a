package yc

import android.os.SystemClock
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/** The screens whose opening time is traced. */
enum class ScreenTrace(val traceName: String) {
    TICKET_DETAILS("ticket_details_screen"),
}

/**
 * Measures how long screens take to open: [startTrace] when the user asks for the screen, [stopTrace]
 * when it shows its content, which logs the time in between.
 */
object ScreenTracer {

    private val started = ConcurrentHashMap<ScreenTrace, Long>()

    /** Starts (or restarts) timing [trace]. */
    @JvmStatic
    fun startTrace(trace: ScreenTrace) {
        started[trace] = SystemClock.elapsedRealtime()
    }

    /** Stops timing [trace]: the milliseconds since it started, or null if it was not started. */
    @JvmStatic
    fun stopTrace(trace: ScreenTrace): Long? {
        val start = started.remove(trace) ?: return null
        val elapsed = SystemClock.elapsedRealtime() - start
        Timber.d("Screen trace %s: %d ms", trace.traceName, elapsed)
        return elapsed
    }
}
