package mvi

/**
 * A receiver of the values that a view observes.
 */
interface Observer
