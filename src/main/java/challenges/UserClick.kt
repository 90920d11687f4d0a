/*
 * ChallengesClick case that carries a user id as a plain string.
 */
package challenges

data class UserClick(
    val userId: String,
) : ChallengesClick()
