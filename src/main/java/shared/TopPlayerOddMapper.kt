package shared

import com.peldeto.proto.soccer.TopPlayerOdd

/** One top player odd as the match screen lists it. */
data class TopPlayerOddItem(
    val oddId: String,
    val eventId: Int,
    val playerId: String,
    val info: String?,
)

/** Maps the stats service's top player odds for the match screen. */
open class TopPlayerOddMapper {
    open fun map(odd: TopPlayerOdd): TopPlayerOddItem? {
        val playerId = odd.playerId ?: return null
        if (odd.oddId.isEmpty()) return null
        return TopPlayerOddItem(odd.oddId, odd.eventId, playerId, odd.info)
    }

    companion object {
        /** [mapper]'s item of [odd]; null when the odd has no player or no id. */
        @JvmStatic
        fun map(mapper: TopPlayerOddMapper, odd: TopPlayerOdd): TopPlayerOddItem? = mapper.map(odd)
    }
}
