package app.cup.viewmodel

import app.core.viewmodel.SectionHeaderViewModel

/**
 * The facts of a cup tie: the section's title, the cup's header row, the previous matches that
 * brought the two teams here (none, one or two) and who the winner meets next (null when the
 * bracket doesn't say).
 */
data class CupFactsViewModel(
    val header: SectionHeaderViewModel,
    val cupHeader: Any?,
    val previousMatches: List<Any>,
    val nextStage: CupNextStageViewModel?,
)
