package cardmodels

/** A card as its row shows it: the id of what it opens and its title. */
data class CardUiModel(val id: String, val title: String)
