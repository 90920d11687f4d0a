/*
 * Kind 0 checks whether an item is a CompetitionTableHeaderItem. Any other kind returns a copy of
 * a CompetitionTablesState with isLive inverted.
 */
package app.competition.table

import competition.table.CompetitionTableHeaderItem
import com.norrivia.stats.feature.dravania.general.table.model.state.CompetitionTablesState

// kind 0: sticky header view holder predicate, 1: live toggle state update
class CompetitionTableFunctions(val kind: Int) : Function1<Any, Any> {
	override fun invoke(input: Any): Any = when (kind) {
		0 -> {
			input is CompetitionTableHeaderItem
		}
		else -> {
			val s = input as CompetitionTablesState
			s.copy(isLive = !s.isLive)
		}
	}

	companion object {
		val toggleStateUpdate = CompetitionTableFunctions(1)

		val headerPredicate = CompetitionTableFunctions(0)
	}
}
