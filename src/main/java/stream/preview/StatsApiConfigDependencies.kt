/*
 * Groups a user provider and a config provider with a subject that replays the latest string value
 * to each new subscriber.
 */
package stream.preview

import config.ConfigProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject
import userprovider.StatsUserProvider

class StatsApiConfigDependencies(
    val statsUserProvider: StatsUserProvider,
    val statsApiConfigProvider: ConfigProvider
) {

    val subject = BehaviorSubject.create<String>()
}
