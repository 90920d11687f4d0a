/*
 * Groups a user provider and a stats config provider with a subject that accepts any value and
 * replays the latest one to new subscribers.
 */
package stream.preview

import config.StatsConfigProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject
import userprovider.StatsUserProvider

class StreamPreviewConfig(
    val statsUserProvider: StatsUserProvider,
    val statsConfigProvider: StatsConfigProvider
) {

    val subject = BehaviorSubject.create<Any>()
}
