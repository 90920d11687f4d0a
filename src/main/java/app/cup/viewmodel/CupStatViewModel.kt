package app.cup.viewmodel

/** One statistic of a cup tie's two teams: each team's value ("-" where it has none) and its name. */
data class CupStatViewModel(
    val team1Value: String,
    val team2Value: String,
    val statName: String,
)
