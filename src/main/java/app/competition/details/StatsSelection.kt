/*
 * A TableSelection variant that holds the selected header index and a stat given as text.
 */
package app.competition.details

data class StatsSelection(
    override val selectedHeaderIndex: Int,
    val stat: String,
) : TableSelection() {
    override fun toString(): String =
        "Stats(selectedHeaderIndex=$selectedHeaderIndex, stat=$stat)"
}
