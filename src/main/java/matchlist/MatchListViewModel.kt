package matchlist

/** Receives a stats match list's events. */
interface MatchListViewModel {
    fun onEvent(event: MatchClickedEvent)
}
