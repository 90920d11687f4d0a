package app.bonus2

import com.norrivia.multiplatform.feature.bonus.model.JalvedorBetType
import com.norrivia.multiplatform.feature.bonus.model.JalvedorPurchaseType

/**
 * Jalvedor side of bonus validation; the date stays a string and is not parsed here.
 */
data class JalvedorData(
    val jalvedorPurchaseType: JalvedorPurchaseType,
    val jalvedorBetType: JalvedorBetType,
    val events: List<Event>,
    val minTotalSystemCoeff: Double,
    val lastEndingEventISO8601Date: String
)
