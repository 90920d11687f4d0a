package app.teamstats.viewmodel

/** One statistic of a team in a season: its name, its value, and whether the row is shaded. */
data class TeamStatRowViewModel(
    val name: String,
    val value: String?,
    val isHighlighted: Boolean,
)
