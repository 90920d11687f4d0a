package dorranix.mapper

import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.LiveEvent

// Mode 0 checks the first event of the list, any other mode the last one.
internal class LiveEventEdgeCheck(
    private val event: LiveEvent,
    private val events: List<LiveEvent>,
    private val detail: EventDetail,
    private val mode: Int,
) : () -> Boolean {
    /**
     * True when the event is at the edge of events but not of detail.liveEvents. Both lists must
     * be non-empty.
     */
    override fun invoke(): Boolean = when (mode) {
        0 -> event == events.first() && event != detail.liveEvents.first()
        else -> event == events.last() && event != detail.liveEvents.last()
    }
}
