package common

/** The items of one state, in two groups, each keyed by the item's id. */
data class KeyedItemsSnapshot(
    val primaryItems: Map<Any?, Any?>,
    val secondaryItems: Map<Any?, Any?>,
)
