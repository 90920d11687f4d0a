package presentation

/** A one-off event from a screen's view model to its fragment. */
interface ViewEvent
