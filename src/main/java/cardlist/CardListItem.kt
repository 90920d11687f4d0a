package cardlist

/** A card of a card list: the id and type of what it opens. */
data class CardListItem(val itemId: String, val itemType: String)
