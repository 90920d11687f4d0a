package state

/** A state of a screen's view (its app bar, its content) that the fragment draws in renderState. */
interface ViewState
