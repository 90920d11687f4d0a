package app.explore.deepdive

/** Takes the actions of a screen's user ([A]: the screen's action type). */
interface ActionHandler<A> {
    fun handleAction(actionData: A)
}
