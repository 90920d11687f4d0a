package mvp

/**
 * A one-off event that a view model sends to its screen (close, show a message...), delivered
 * once to the screen attached at that moment; unlike a state it is not kept.
 */
interface TextJoiner
