package playerstats

/** A player stats presenter as its adapter sees it: its view. */
interface PlayerStatsPresenter {
    val view: Any?
}
