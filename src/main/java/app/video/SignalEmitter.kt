/*
 * Sends one signal on the repository's update channel immediately.
 */
package app.video

internal class SignalEmitter(private val repository: VideoStreamRepository) {
    suspend fun emitUpdate() {
        repository.updateChannel.emit(Unit)
    }
}
