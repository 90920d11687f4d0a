package teamscreen

/** A team's matches screen model as its analytics callback sees it: the screen's args. */
interface TeamMatchesViewModel {
    val argsData: Any?
}
