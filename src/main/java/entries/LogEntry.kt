package entries

/**
 * An entry of an owner's log (a feed, a thread): entries are shown once each, in the order of
 * their [sortKey] (ascending: a greater key is newer).
 */
data class LogEntry(
    val ownerId: String?,
    val sortKey: String,
)
