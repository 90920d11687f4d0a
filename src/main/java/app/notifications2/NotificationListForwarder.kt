/*
 * Pushes every value it receives into a shared subject, with pipelineId fixing the expected type:
 * ids 0 to 3 cast and call onNext, and any other id treats the value as a Throwable and calls
 * onError.
 */
package app.notifications2

import com.ixvavan.TvGuide
import com.peldeto.proto.soccer.Standings
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.Subject
import notifications.NotificationListDataWrapper
import sections.NotificationsSections

class NotificationListForwarder(
    private val subject: Subject<Any>,
    private val pipelineId: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (pipelineId) {
            // A value of another type throws ClassCastException here; the presenter uses id 0 for
            // the combined list wrapper.
            0 -> subject.onNext(value as NotificationListDataWrapper)
            1 -> subject.onNext(value as NotificationsSections)
            2 -> subject.onNext(value as TvGuide)
            3 -> subject.onNext(value as Standings)
            else -> subject.onError(value as Throwable)
        }
    }
}
