/*
 * Waits five seconds, then sends one signal on the repository's refresh channel.
 */
package app.video

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal class DelayedSignalEmitter(private val repository: VideoStreamRepository) {
    suspend fun emitAfterDelay() {
        delay(5.seconds)
        repository.refreshChannel.emit(Unit)
    }
}
