package widget.actions

import app.social.challenge2.ChallengeCompetitorUiState

// Key selector for indexed competitor lists; the index is not used.
internal object CompetitorIdExtractor : (Int, ChallengeCompetitorUiState) -> Any? {
    override operator fun invoke(p0: Int, competitor: ChallengeCompetitorUiState): Any? {
        // Competitors with the same user id get the same key.
        return competitor.socialUserUiState.userId
    }
}
