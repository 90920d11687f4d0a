package entryowners

/** The owner of a log of entries, by its [id] (null when it has none). */
data class EntryOwner(val id: String?)
