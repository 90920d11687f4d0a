package liveevent

import io.reactivex.rxjava3.core.Observable

/**
 * Gives the live-event tracking config: the remote config joined with the environment flags
 * (whether live-event tracking is on), first the current one, then each change.
 */
interface ConfigProvider {
    val liveEventTrackerConfig: Observable<Any>
}
