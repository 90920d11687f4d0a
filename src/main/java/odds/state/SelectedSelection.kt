/*
 * Pairs a selection uuid with its matchId; instances with equal strings are equal.
 */
package odds.state

data class SelectedSelection(
    val uuid: String,
    val matchId: String,
)
