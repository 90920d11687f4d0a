package rensator

/**
 * The popular super bets (≈RensaTor) section of an event list: its [header] and its [bets]; a
 * section without bets is not shown.
 */
data class PopularRensaTorUiModel(
    val header: String,
    val bets: Bets,
) {
    /** The bets of the section, one row a bet. */
    data class Bets(
        val items: List<Any>,
    )
}
