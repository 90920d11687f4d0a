package items

/**
 * One statistic of a match ("Ball possession", 58% : 42%): its [label], each team's value, and
 * which team leads it ([firstHighlighted] true for the home team, false for the away team, null
 * for neither).
 */
data class StatisticItem(
    val label: String,
    val firstValue: String,
    val secondValue: String,
    val firstHighlighted: Boolean? = null,
)
