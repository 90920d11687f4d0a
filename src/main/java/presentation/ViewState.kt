package presentation

/** A state of a screen that its fragment renders. */
interface ViewState
