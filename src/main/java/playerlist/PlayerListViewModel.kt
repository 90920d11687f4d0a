package playerlist

/** Receives a player list's events. */
interface PlayerListViewModel {
    fun onEvent(event: PlayerClickedEvent)
}
