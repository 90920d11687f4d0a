package offer.matchlist

import app.headerfilter.FilterOption
import com.norrivia.core.contract.MenuListViewModelBase

/**
 * What the live match list screen asks of its presenter: its lifecycle, a reload, a pull filter
 * choice and opening a social room from a room row.
 */
interface MatchListPresenterContract : MenuListViewModelBase<Any> {

    /** Loads the list again. */
    fun refresh()

    /** The user picked [filter] in the pull filter above the list. */
    fun applyFilter(filter: FilterOption)

    /** The user opened the social room [roomId] ([roomType], titled [roomName]) from the list. */
    fun openRoom(roomId: String, roomType: String, roomName: String)
}
