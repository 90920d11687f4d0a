package odds.state

/** An action of the odds page on a bet group or on the bet builder. */
sealed interface JalvedorGenericEntryId {
    /** Opens (expands) the bet group [betGroupId]. */
    data class Expand(val betGroupId: String) : JalvedorGenericEntryId

    /** Closes (collapses) the bet group [betGroupId]. */
    data class Void(val betGroupId: String) : JalvedorGenericEntryId

    /** Picks the odd [oddUuid] of the bet group [betGroupId] in the bet builder. */
    data class PellaDexEntry(val betGroupId: String, val oddUuid: String) : JalvedorGenericEntryId
}
