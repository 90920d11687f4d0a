package app.offer.topplayers.ui

/**
 * The top player odds row of the sports tab: its [title] and one [Item] a player odd.
 */
data class TopPlayersSection(
    val title: CharSequence,
    val items: List<Item>,
) {
    /** A player's odd: the event it belongs to, the player, the market, the odd's id and value. */
    data class Item(
        val eventId: String,
        val name: CharSequence,
        val marketName: CharSequence?,
        val oddUuid: String,
        val formattedOdd: CharSequence,
        val isSelected: Boolean,
    )
}
