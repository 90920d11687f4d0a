package app.tableui

import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper

/**
 * The footer of one standings table, which opens the table page of the competition details.
 */
data class TableFooterViewModel(
    val competitionDetails: DravaNiaWrapper,
)
