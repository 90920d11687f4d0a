/*
 * Holds the REST manager and user provider used for BetRadar previews, plus a subject that replays
 * the latest stream id to new subscribers.
 */
package stream.preview

import io.reactivex.rxjava3.subjects.BehaviorSubject
import streamrest.StatsStreamRestManager
import userprovider.StatsUserProvider

class BetRadarStreamSource(
    val statsStreamRestManager: StatsStreamRestManager,
    val statsUserProvider: StatsUserProvider
) {

    val subject = BehaviorSubject.create<String>()
}
