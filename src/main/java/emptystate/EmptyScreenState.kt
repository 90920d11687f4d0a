package emptystate

/** The empty state a list screen shows instead of its items (the list mappers' name for it). */
typealias EmptyScreenState = EmptyStateUiModel
