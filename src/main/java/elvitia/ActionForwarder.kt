/*
 * Adapts the presenter into a function that forwards each view event to it.
 */
package elvitia

import viewstate.ViewEvent

private class ActionForwarder(val presenter: ElviTiaPresenter) : Function1<ViewEvent, Unit> {
    override fun invoke(event: ViewEvent) {
        presenter.handleEvent(event)
    }
}
