package casinomodel

/**
 * One live casino table as the live casino list shows it: its id (the game's id, which table
 * states and the game launch name), title, description, category, game type and provider, and
 * whether it is open to play ([isOpen]: false while the live casino's service is down).
 */
data class CasinoTable(
    val id: String?,
    val title: String?,
    val description: String?,
    val category: String?,
    val gameType: String?,
    val provider: String?,
    val isOpen: Boolean,
)
