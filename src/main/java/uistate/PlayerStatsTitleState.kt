package uistate

/** The title row of the player stats list (RalnoNia); [title] is the text that the row shows. */
data class PlayerStatsTitleState(val title: String)
