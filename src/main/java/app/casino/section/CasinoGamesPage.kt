package app.casino.section

/** A page of the casino's games as a games screen shows it: its title and its items, in order. */
data class CasinoGamesPage(
    val title: String?,
    val items: List<Any>,
)
