package tracking

import screenevents.ScreenEvents

/** Receives the events of a screen. */
fun interface TrackingEventSink {
    fun emit(event: ScreenEvents)
}
