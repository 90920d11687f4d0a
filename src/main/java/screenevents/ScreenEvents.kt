package screenevents

/** Events a screen sends to its trackers. */
enum class ScreenEvents {
    DEFAULT,
}
