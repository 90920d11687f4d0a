package social.video.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Whether the signed-in user may not record videos. Neither the social config nor the social user
 * carries a video restriction here (the recorder is not part of the app), so there is none.
 */
class ObserveIfUserHasVideoRestrictionUseCase {
    operator fun invoke(): Flow<Boolean> = flowOf(false)
}
