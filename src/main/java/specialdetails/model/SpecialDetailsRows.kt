package specialdetails.model

/** The rows of a special's details list (specialdetails.mapper.SpecialDetailsMapper). */
sealed class SpecialDetailsRow {
    abstract val rowId: String
}

/** A bet group's header: its name, and whether it is open ([isExpanded]). */
data class SpecialDetailsGroupRow(
    val betGroupId: Long,
    val name: String,
    val isExpanded: Boolean,
) : SpecialDetailsRow() {
    override val rowId: String get() = "group_$betGroupId"
}

/** A pick of an open bet group: its name, its formatted price, and whether it is on the jalvedor. */
data class SpecialDetailsPickRow(
    val betGroupId: Long,
    val eventId: Long,
    val uuid: String,
    val marketId: String?,
    val marketName: String,
    val name: String,
    val formattedValue: String,
    val isSelected: Boolean,
    val isLocked: Boolean,
) : SpecialDetailsRow() {
    override val rowId: String get() = "pick_$uuid"
}
