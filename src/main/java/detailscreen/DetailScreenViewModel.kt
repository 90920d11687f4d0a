package detailscreen

import actionqueues.ActionQueue

/** A detail screen's view model; it handles the actions submitted to [actions] in order. */
interface DetailScreenViewModel {
    val actions: ActionQueue<DetailScreenAction>
}
