package tablemodel

import com.ixvavan.Table
import com.norrivia.stats.feature.dravania.general.table.model.state.CompetitionTablesState

/**
 * What app.table.ui.CompetitionTableMapper builds a competition's tables page from: the
 * competition's details ([table]: its competition and category), the season's tables ([tables]),
 * the page's state ([state]) and the static image server's base URL that the flags load from
 * ([languageKey], as the mapper names it).
 */
data class CompetitionTableInput(
    val table: Table,
    val tables: List<Table>,
    val state: CompetitionTablesState,
    val languageKey: String?,
)
