package table

/**
 * A table cell whose value the feed gives as its draw value (a value drawn rather than displayed
 * as a number, such as a team's form); the cell shows its text (DrawValueEmpty is the plain one).
 */
data class DrawValueText(val drawValue: String)
