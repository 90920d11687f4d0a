package videostreams

import timber.log.Timber

/** Asks for the next page of published video streams; there is no video stream source (see ObservePublishedVideoStreamsUseCase). */
class LoadMoreVideoStreamsUseCase {
    suspend operator fun invoke() {
        Timber.d("No video stream source: no more video streams")
    }

    suspend fun execute() = invoke()
}
