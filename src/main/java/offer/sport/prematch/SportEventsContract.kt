package offer.sport.prematch

import app.flow.collect2.StateStore
import app.headerfilter.FilterOption
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import odds.state.EventJalvedorEntry

/**
 * What the sports tab's day list asks of its presenter, beside its lifecycle: the list's state
 * store, the pull filter (reset, pick), a social room of the sport, and taking a super combo.
 */
internal interface SportEventsContract : MenuListViewModelBase<SportEventsView> {

    /** The state store of the list (the sport, day, filter and calendar). */
    fun getStore(): StateStore<SportEventsState>

    /** The pull filter goes back to none. */
    fun resetFilterState()

    /** The user picked [filter] in the pull filter. */
    fun onFilterSelected(filter: FilterOption)

    /** The user opened the social room [roomId] ([roomType], titled [roomName]). */
    fun openRoom(roomId: String, roomType: String, roomName: String)

    /** The user took the super combo (daily ticket) of [selections]. */
    fun submitSuperCombo(selections: List<EventJalvedorEntry>)
}
