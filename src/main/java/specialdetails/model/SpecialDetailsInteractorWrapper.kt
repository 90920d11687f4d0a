package specialdetails.model

/**
 * What a special's details screen combines: the special ([specialDetails]), the uuids of the odds
 * on the jalvedor (≈betslip, [jalvedorSelections]), the settings ([config]) and the related items
 * shown below it ([relatedItems]).
 */
data class SpecialDetailsInteractorWrapper(
    val specialDetails: SpecialDetailsModel,
    val jalvedorSelections: List<String>,
    val config: SpecialDetailsConfig,
    val relatedItems: List<Any> = emptyList(),
)
