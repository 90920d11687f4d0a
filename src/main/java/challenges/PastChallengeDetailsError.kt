/*
 * Failure case of the past challenge details state, carrying a title and description to display.
 */
package challenges

data class PastChallengeDetailsError(
    val title: String,
    val description: String,
) : PastChallengeDetailsState()
