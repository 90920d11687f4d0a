package app.bets.groups

/**
 * What the special-details header shows: the special's name and date (HeaderInfo), or the bare
 * header before the details arrive (EmptyState).
 */
sealed class HeaderState
