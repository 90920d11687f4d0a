package app.cup.viewmodel

/** The "show more" / "show less" row under one player's matches in a cup; [expanded]: all are shown. */
data class CupShowMoreViewModel(
    val text: String,
    val expanded: Boolean,
)
