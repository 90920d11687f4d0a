package filtering

/** What a filter's view model is asked to do; RESET clears the selection. */
enum class FilterAction {
    RESET,
}
