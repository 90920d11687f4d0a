package odds.state

/**
 * How the odds screen groups markets for one sport: the markets with the ids in [marketIds] are
 * shown together, in that order, under the name [name].
 */
data class GroupedMarketsLayout(
    val sportId: String,
    val name: String,
    val marketIds: List<String>,
)
