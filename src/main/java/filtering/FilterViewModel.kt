package filtering

import actionqueues.ActionQueue

/** A filter's view model; it handles the actions submitted to [actions] in order. */
interface FilterViewModel {
    val actions: ActionQueue<FilterAction>
}
