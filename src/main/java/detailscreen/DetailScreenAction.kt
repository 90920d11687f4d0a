package detailscreen

/** What a detail screen's view model is asked to do; INITIAL loads the screen from the start. */
enum class DetailScreenAction {
    INITIAL,
}
