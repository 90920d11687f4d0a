package entrystore

import entries.LogEntry

/**
 * The newest entry seen per owner: [lastSeenValues] maps an owner id to the sort key of the last
 * entry that got through, so only newer entries pass afterwards.
 */
class SeenEntriesStore {

    val lastSeenValues: MutableMap<String?, String> = mutableMapOf()

    /** Records [entry] as the newest one seen of its owner. */
    fun markSeen(entry: LogEntry) {
        lastSeenValues[entry.ownerId] = entry.sortKey
    }
}
