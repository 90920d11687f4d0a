package app.social.challengerules

/**
 * What the challenge rules dialog shows: the challenge's [title], its [description] and its [rules],
 * one line each (all localized; empty before the challenge is known).
 */
data class ChallengeRulesUiState(
    val title: String,
    val description: String,
    val rules: List<String>,
)
