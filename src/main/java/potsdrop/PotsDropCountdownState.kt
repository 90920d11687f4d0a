package potsdrop

import countdown.TimeLeft

/** The time left until each running jackpot pot drops, by pot id. */
data class PotsDropCountdownState(
    val potsDropCountdownMap: Map<String, TimeLeft> = emptyMap(),
)
