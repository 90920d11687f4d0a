/*
 * Challenge state holding only a title, printed as Loading(title=...).
 */
package challenge

data class ChallengeLoading(
    override val title: String,
) : ChallengeState() {
    override fun toString(): String = "Loading(title=$title)"
}
