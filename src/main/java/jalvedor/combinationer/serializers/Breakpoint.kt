package jalvedor.combinationer.serializers

import kotlinx.serialization.Serializable

/**
 * One bonus breakpoint of the combination calculator: from [breakpoint] selections on, the bonus
 * [percentage] applies. JSON goes through BreakpointSerializer.
 */
@Serializable(with = BreakpointSerializer::class)
data class Breakpoint(
    val breakpoint: Int,
    val percentage: Double,
)
