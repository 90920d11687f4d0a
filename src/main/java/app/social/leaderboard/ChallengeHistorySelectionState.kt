/*
 * Builds a challenge-history selection modal whose title is localized from a fixed key, resolved
 * once at construction.
 */
package app.social.leaderboard

import localization.LocalizationManager
import challenge.ChallengeLoading

class ChallengeHistorySelectionState(
    val localizationManager: LocalizationManager
) {
    /**
     * The title is computed before selectionModal, which uses it.
     */
    val title: String = localizationManager.localize("social.leaderboard.challenge.history.selection.modal.title")

    val selectionModal: ChallengeLoading = ChallengeLoading(title)
}
