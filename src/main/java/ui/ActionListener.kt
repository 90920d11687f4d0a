package ui

/**
 * Receives the actions of a view (swipes and other gestures).
 */
interface ActionListener
