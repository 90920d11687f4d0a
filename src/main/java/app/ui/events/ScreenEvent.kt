package app.ui.events

/** One-off events a presenter sends to its screen. */
enum class ScreenEvent {
    /** The screen closes. */
    CLOSE,
}
