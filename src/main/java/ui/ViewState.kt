package ui

/**
 * A state that a screen renders.
 */
interface ViewState
