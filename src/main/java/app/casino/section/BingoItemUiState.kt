/*
 * Describes one bingo tile for display, overriding the shared id, size and image properties and
 * adding ticket-sales and jackpot figures, each with its own flag.
 */
package app.casino.section

data class BingoItemUiState(
    override val id: String,
    val name: CharSequence,
    override val itemAspectRatio: Double = 0.8,
    override val itemHeightInDp: Int = 155,
    override val imageUiState: TwoLayerImageUiState,
    val hasTicketsSold: Boolean = false,
    val soldTickets: Int = 0,
    val hasJackpotPot: Boolean = false,
    val jackpotPot: Double = 0.0,
) : BasePurchaseView()
