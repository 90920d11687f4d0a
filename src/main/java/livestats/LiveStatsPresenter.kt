package livestats

/** Receives the live stats screen's events. */
interface LiveStatsPresenter {
    fun onEvent(event: LiveStatsErrorEvent)
}
