package jalvedor.combinationer.serializers

import kotlinx.serialization.Serializable

/**
 * The win tax of the combination calculator: the [tax] rate that applies to winnings above
 * [taxThreshold]. JSON goes through WinTaxSerializer.
 */
@Serializable(with = WinTaxSerializer::class)
data class WinTax(
    val tax: Int,
    val taxThreshold: Int,
)
