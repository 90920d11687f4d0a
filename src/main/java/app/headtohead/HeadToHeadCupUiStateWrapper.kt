/*
 * Bundles a cup section's header state, its cup card state and a report-problem state that may be
 * null.
 */
package app.headtohead

import app.reportproblem.model.ReportProblemUiState
import section.ui.SectionHeaderUiState

internal data class HeadToHeadCupUiStateWrapper(
    val headerUiState: SectionHeaderUiState,
    val cupUiState: HeadToHeadCupUiState,
    val reportProblemUiState: ReportProblemUiState?,
)
