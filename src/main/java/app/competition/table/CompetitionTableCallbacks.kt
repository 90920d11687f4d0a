/*
 * Routes sticky-header and header-switch events from the table views to
 * CompetitionTablePresenterImpl, with kind choosing the handler. Kind 0 turns the header item now
 * on top into a state update carrying its table id, and kinds 1 and 2 switch headers left or
 * right.
 */
package app.competition.table

import app.standings.table.CompetitionTableHeaderItem
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableActionListener
import app.stats.state.CompetitionTableHeaders
import app.competition.table.CompetitionTableStateUpdate as SearchStateUpdate

// kind 0: sticky header change, 1: switch left, 2: switch right
class CompetitionTableCallbacks(val fragment: CompetitionTableFragment, val kind: Int) : Function1<Any?, Unit> {
	/**
	 * Only kind 1 maps to LEFT, and every other kind maps to RIGHT.
	 */
	fun switchHeader(it: CompetitionTableHeaders) {
		when (kind) {
			1 -> {
				val presenter = fragment.presenter as CompetitionTablePresenterImpl
				presenter.switchHeader(it.id, CompetitionTableActionListener.HeaderSwitchDirection.LEFT, it)
			}
			else -> {
				val presenter = fragment.presenter as CompetitionTablePresenterImpl
				presenter.switchHeader(it.id, CompetitionTableActionListener.HeaderSwitchDirection.RIGHT, it)
			}
		}
	}

	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				val headerItem = p1 as CompetitionTableHeaderItem?
				val presenter = fragment.presenter as CompetitionTablePresenterImpl
				// A null header item is not skipped but becomes a null table id in the update.
				val tableId = headerItem?.getTableId()
				presenter.stateHolder.update(SearchStateUpdate(tableId, 2))
			}
			1 -> switchHeader(p1 as CompetitionTableHeaders)
			else -> switchHeader(p1 as CompetitionTableHeaders)
		}
	}
}
