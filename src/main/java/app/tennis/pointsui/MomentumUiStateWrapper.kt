/*
 * Bundles one match's momentum section: its header, its legend, and momentum data that may be
 * absent.
 */
package app.tennis.pointsui

import legend.LegendUiState
import section.ui.SectionHeaderUiState

data class MomentumUiStateWrapper(
    val matchId: String,
    val headerUiState: SectionHeaderUiState,
    val momentumUiState: MomentumUiState?,
    val legendUiState: LegendUiState
)
