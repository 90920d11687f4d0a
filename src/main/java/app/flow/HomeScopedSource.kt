package app.flow

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.asObservable

/**
 * The small visualizations of the home list's live matches by match platform id, streamed in
 * [scope] (so the stream ends with it): an empty map first, then a new map on each frame.
 */
class HomeScopedSource(private val scope: CoroutineScope) {

    private val visualizations = MutableStateFlow<Map<String, Any>>(emptyMap())

    val observable: Observable<Map<String, Any>> = visualizations.asObservable(scope.coroutineContext)

    fun put(matchPlatformId: String, frame: Any) {
        visualizations.update { it + (matchPlatformId to frame) }
    }

    fun remove(matchPlatformId: String) {
        visualizations.update { it - matchPlatformId }
    }
}
