package jackpotmodel

/** A jackpot of the casino feeds, identified by [id]; [isActive] is false while it is paused. */
data class Jackpot(
    val id: String,
    val isActive: Boolean,
)

/** The jackpots of the home screen ([home]) and of the jackpot hub ([hub]), each in its order. */
data class JackpotSections(
    val home: List<Jackpot>,
    val hub: List<Jackpot>,
)
