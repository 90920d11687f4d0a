package matchfeed

/** Receives the match feed's events. */
interface MatchFeedPresenter {
    fun onEvent(event: MatchFeedItemClickedEvent)
}
