package betgroups

/** Receives the bet groups screen's events. */
interface BetGroupsPresenter {
    fun onEvent(event: BetGroupClickedEvent)
}
