package tracking

import io.reactivex.rxjava3.core.Observable

/** What the tracking (attribution) services are configured with: the app language's tag. */
interface TrackingConfigProvider {

    /** The tag of the app language: the current one first, then one on each change. */
    fun observeLanguageTags(): Observable<String>
}
