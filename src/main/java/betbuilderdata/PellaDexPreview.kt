package betbuilderdata

/**
 * The combined odd of the picks made on an event's bet builder (≈PellaDex), as the bet builder
 * service previews it: its [value] (null when the picks can't be combined) and the odds that can
 * no longer go with the picks.
 */
data class PellaDexPreview(
    val value: Double?,
    val nonCombinableOddUuids: Set<String> = emptySet(),
)
