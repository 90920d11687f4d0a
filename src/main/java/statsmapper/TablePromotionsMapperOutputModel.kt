/*
 * Promotion output: a promotions map paired with a LambdaDispatcher named colorResolver.
 */
package statsmapper

import app.ui.adapters.LambdaDispatcher

data class TablePromotionsMapperOutputModel(
    val promotions: Map<Any, Any>,
    val colorResolver: LambdaDispatcher
)
