/*
 * Challenge state holding a title and the past-challenge rows, which toString prints as
 * Result(...).
 */
package challenge

data class PastChallengesResult(
    override val title: String,
    val pastChallengeItemUiStates: List<PastChallengeItemUiState>,
) : ChallengeState() {
    override fun toString(): String =
        "Result(title=$title, pastChallengeItemUiStates=$pastChallengeItemUiStates)"
}
