package feedmapper

/** A row of the explore feed's list. */
sealed interface ExploreFeedRow

/** The feed's title row, or a section's header row whose tap leads to its [target] (a sectionheader target). */
data class ExploreFeedHeaderRow(val title: String, val target: Any? = null) : ExploreFeedRow

/**
 * A ticket of the feed: its author ([userId], [username]), its total odds ([coefficient], as shown),
 * its picks ("Home - Away: odd"), and whether its copy to the betslip runs.
 */
data class ExploreFeedTicketRow(
    val id: String,
    val userId: String?,
    val username: String,
    val coefficient: String,
    val selections: List<String>,
    val copyLabel: String,
    val isCopying: Boolean,
) : ExploreFeedRow

/** The text shown in place of tickets when the feed has none; a tap loads it again. */
data class ExploreFeedEmptyRow(val text: String) : ExploreFeedRow
