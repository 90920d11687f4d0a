package statsmapper

import com.norrivia.sport.model.Sport

/**
 * Which score an event card of the stats' general sports shows, by sport ([Sport.ordinal] to the
 * case of StatsGeneralShortEventViewMapper): 2 tennis (sets), 3 volleyball (sets), 4 ice hockey
 * (periods), 5 basketball (quarters), 6 darts; a sport not here shows the general score.
 */
object CasinoViewBase {

    val sportSwitchMap: Map<Int, Int> = mapOf(
        Sport.TENNIS.ordinal to 2,
        Sport.VOLLEYBALL.ordinal to 3,
        Sport.ICE_HOCKEY.ordinal to 4,
        Sport.BASKETBALL.ordinal to 5,
        Sport.DARTS.ordinal to 6,
    )
}
