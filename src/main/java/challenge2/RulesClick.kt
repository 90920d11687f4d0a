/*
 * Challenges action that carries a rules URL and a rules title.
 */
package challenge2

data class RulesClick(
    val rulesUrl: String,
    val rulesTitle: String,
) : ChallengesAction
