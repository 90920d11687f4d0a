package jalvedor.combinationer.serializers

import kotlinx.serialization.Serializable

/**
 * One system of a system bet as the combination calculator sees it: the system size, the minimum
 * and maximum payout, the bonus and its tax, the number of combinations, the win tax and the
 * minimum, maximum and total odds. JSON goes through SystemSerializer (serial name "System").
 */
@Serializable(with = SystemSerializer::class)
data class BetSystem2(
    val system: Int,
    val min: Double,
    val max: Double,
    val bonus: Double,
    val bonusTax: Double,
    val combinationsCount: Int,
    val winTax: Double,
    val minCoeff: Double,
    val maxCoeff: Double,
    val totalCoeff: Double,
)
