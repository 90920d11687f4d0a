package app.mapping

import com.norrivia.offer.data.remote.sse.SseConnectionStatus
import io.reactivex.rxjava3.functions.Function

/** Whether a server-sent events stream may be open at [SseConnectionStatus]: only while online. */
class SseStatusMapper : Function<SseConnectionStatus, Boolean> {
    override fun apply(status: SseConnectionStatus): Boolean = status == SseConnectionStatus.ONLINE
}
