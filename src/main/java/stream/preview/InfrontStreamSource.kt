/*
 * Holds the REST manager and user provider used for Infront previews, plus a subject that replays
 * the latest stream id.
 */
package stream.preview

import io.reactivex.rxjava3.subjects.BehaviorSubject
import streamrest.StatsStreamRestManager
import userprovider.StatsUserProvider

class InfrontStreamSource(
    val statsStreamRestManager: StatsStreamRestManager,
    val userProvider: StatsUserProvider
) {

    val subject = BehaviorSubject.create<String>()
}
