package app.bets.groups

/**
 * The header before any special details have arrived: only its root is shown.
 */
object EmptyState : HeaderState()
