package tablesinput

import com.ixvavan.Table

/**
 * What a competition's tables page is built from: the loaded [tables] (each with its groups'
 * tables) and the page's [state] (expanded or not, the selected table).
 */
data class CompetitionTableInput(
    val tables: List<Table>,
    val state: State,
) {
    /** Whether the page shows the tables in full ([isExpanded]) and which table is selected ([selectedTableId], null for none). */
    data class State(
        val isExpanded: Boolean = false,
        val selectedTableId: String? = null,
    )
}
