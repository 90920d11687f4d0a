package countdown

import java.util.concurrent.TimeUnit

/** A span of time left, split into days, hours, minutes and seconds (all negative once it has passed). */
data class TimeLeft(val millis: Long) {
    fun days(): Long = TimeUnit.MILLISECONDS.toDays(millis)
    fun hours(): Long = TimeUnit.MILLISECONDS.toHours(millis) % 24
    fun minutes(): Long = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    fun seconds(): Long = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

    /** "1d 02:03:04", or "02:03:04" under a day. */
    fun format(): String {
        val clock = String.format("%02d:%02d:%02d", hours(), minutes(), seconds())
        return if (days() > 0) "${days()}d $clock" else clock
    }
}
