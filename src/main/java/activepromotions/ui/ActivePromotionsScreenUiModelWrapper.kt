/*
 * Screen model holding the ordered list of mapped promotion UI wrappers.
 */
package activepromotions.ui

public final data class ActivePromotionsScreenUiModelWrapper(
    val promotions: List<ActivePromotionUiModelWrapper>
)
