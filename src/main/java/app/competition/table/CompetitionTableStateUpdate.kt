package app.competition.table

import com.norrivia.stats.feature.dravania.general.table.model.state.CompetitionTablesState

/**
 * A change of a competition's table page's state ([CompetitionTablesState]), by [kind]: 2 the
 * sticky header now shows the table [tableId] (null: none).
 */
class CompetitionTableStateUpdate(
    private val tableId: String?,
    private val kind: Int,
) : Function1<Any, Any> {

    override fun invoke(state: Any): Any {
        val tablesState = state as CompetitionTablesState
        return when (kind) {
            2 -> tablesState.copy(stickyTableId = tableId)
            else -> throw IllegalArgumentException("No table state update $kind")
        }
    }
}
