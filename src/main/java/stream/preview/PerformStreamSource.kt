/*
 * Holds the REST manager and user provider used for Perform previews, plus a subject that replays
 * the latest fixture and asset id pair.
 */
package stream.preview

import io.reactivex.rxjava3.subjects.BehaviorSubject
import streamrest.StatsStreamRestManager
import userprovider.StatsUserProvider

class PerformStreamSource(
    val statsStreamRestManager: StatsStreamRestManager,
    val statsUserProvider: StatsUserProvider
) {

    val subject = BehaviorSubject.create<StreamUuids>()
}
