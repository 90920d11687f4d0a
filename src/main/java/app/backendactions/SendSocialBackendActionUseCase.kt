package app.backendactions

import rest.social.RestApiManager

/**
 * Sends the social back end the actions that the app reports on a user's behalf (a post seen, a
 * profile visited), through the social API of [restApiManager].
 */
class SendSocialBackendActionUseCase(val restApiManager: RestApiManager)
