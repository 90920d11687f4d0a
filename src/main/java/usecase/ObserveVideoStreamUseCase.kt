package usecase

import social.video.data.VideoStreamsRepository

/**
 * The social videos loaded so far ([videoRepository]'s streams), from which the player picks the
 * video it plays (streams.StreamLambda).
 */
class ObserveVideoStreamUseCase(val videoRepository: VideoStreamsRepository)
