package gamesui

/** The lobby's items: its category tabs (none selected yet) and every game tile. */
data class GamesUiItems(val items: List<Any>)
