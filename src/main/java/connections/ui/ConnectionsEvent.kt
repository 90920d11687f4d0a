package connections.ui

/**
 * What the user does on a connections (friends) list: opens a friend or taps its action button.
 */
sealed class ConnectionsEvent
