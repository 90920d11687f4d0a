package itemtracker

/**
 * Remembers the items of the last snapshot, by key, so the next snapshot can report only the
 * items that changed. Both maps start empty, so the first snapshot reports every item.
 */
class ItemChangeTracker {
    val lastPrimaryItems: MutableMap<Any?, Any?> = LinkedHashMap()
    val lastSecondaryItems: MutableMap<Any?, Any?> = LinkedHashMap()
}
