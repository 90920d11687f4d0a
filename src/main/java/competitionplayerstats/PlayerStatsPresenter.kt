package competitionplayerstats

import playerstatsinput.PlayerStatsInput

/** A competition's player stats page: its state builder ([mapper]) and its [args] (the season shown). */
class PlayerStatsPresenter(
    val mapper: Mapper,
    val args: Args,
) {
    /** The page's args: the season of the stats ([seasonId]). */
    data class Args(val seasonId: String?)

    fun interface Mapper {
        fun toState(input: PlayerStatsInput): Any
    }
}
