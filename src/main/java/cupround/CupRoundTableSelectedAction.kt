package cupround

/** Selects the table with this id on a cup round. */
data class CupRoundTableSelectedAction(val tableId: String)
