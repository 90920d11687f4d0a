package activepromotions.ui

/**
 * Callers pass isTableExpanded first, but destructuring follows this private order, so component1
 * is tableId.
 */
public final data class DetailsClick private constructor(
    val tableId: String,
    val isTableExpanded: Boolean?,
    val userId: String?,
    val promotionId: String?
) : ActivePromotionsClickEvent() {
    // Public argument order differs from the property order used by equals, hashCode and toString
    constructor(
        isTableExpanded: Boolean?,
        tableId: String,
        userId: String?,
        promotionId: String?
    ) : this(tableId, isTableExpanded, userId, promotionId)
}
