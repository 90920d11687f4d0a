package searchmatchesui

import listdata.BaseViewModel
import matchlist.StateData

/**
 * Builds a search events page's list: its rows from the events and list state ([toState]) and the
 * error screen that replaces the rows when the search failed ([mapError]).
 */
interface SearchMatchesMapper {
    fun toState(data: StateData): BaseViewModel

    fun mapError(error: Throwable): Any?
}
