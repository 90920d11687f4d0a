package mvp

/** View events that several screens share. */
enum class CommonViewEvent {
    /** The screen's player started to minimize. */
    MINIMIZE_STARTED,
}
