package hS

import kotlinx.datetime.TimeZone

/** The time zone that dates are shown in. */
object x_2 {
    /** The device's current time zone. */
    @JvmStatic
    fun a(): TimeZone = TimeZone.currentSystemDefault()
}
