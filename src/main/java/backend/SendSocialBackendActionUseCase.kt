package backend

import backendaction.BackendActionRequest
import timber.log.Timber

/**
 * Reports to the social back end that the signed-in user viewed an item. The social APIs of the app
 * (rest.analysis.UserAnalysisApi, rest.social.SocialApi) have no call for it: the view is logged.
 */
class SendSocialBackendActionUseCase {
    suspend fun execute(request: BackendActionRequest) {
        Timber.d("Social item %s of %s viewed", request.id, request.userId)
    }
}
