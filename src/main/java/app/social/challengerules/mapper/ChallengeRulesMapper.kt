package app.social.challengerules.mapper

import app.social.challengerules.ChallengeRulesUiState
import league.Challenge
import league.LocalizationKey
import localization.LocalizationManager

/** Maps the running challenge to what the challenge rules dialog shows, its texts localized. */
class ChallengeRulesMapper(private val localizationManager: LocalizationManager) {

    /** Shown until the challenge is known. */
    val emptyUiState = ChallengeRulesUiState(title = "", description = "", rules = emptyList())

    fun mapToUiState(challenge: Challenge): ChallengeRulesUiState = ChallengeRulesUiState(
        title = localizationManager.getString(challenge.name.value),
        description = localizationManager.getString(challenge.description.value),
        // The rules are localization keys (LeagueStateLambda wraps each in a LocalizationKey).
        rules = challenge.rules.mapNotNull { rule ->
            when (rule) {
                is LocalizationKey -> localizationManager.getString(rule.value)
                is String -> localizationManager.getString(rule)
                else -> null
            }
        },
    )
}
