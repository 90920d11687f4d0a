/*
 * A TableSelection variant that names a chosen header by its index and its title.
 */
package app.competition.details

data class HeaderSelection(
    override val selectedHeaderIndex: Int,
    val title: String,
) : TableSelection() {
    override fun toString(): String =
        "Header(selectedHeaderIndex=$selectedHeaderIndex, title=$title)"
}
