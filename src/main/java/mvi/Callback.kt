package mvi

/**
 * A receiver of values pushed from a view model to its view.
 */
interface Callback
