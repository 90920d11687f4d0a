package livesport

/** A sport tab of the live list; its pull filter choice is kept under the sport's id. */
data class LiveSportItem(val sport: Sport) {

    /** The sport, by its category alias [id] (null for all sports). */
    data class Sport(val id: String?, val name: String)
}
