package app.functions

/**
 * An element that NotInstancePredicate filters out of a chain.
 */
interface ExcludedElement : Element
