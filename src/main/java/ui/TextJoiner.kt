package ui

/**
 * A drag gesture kind, handled like the other gesture actions.
 */
interface TextJoiner
