package app.auth.cognito

import io.reactivex.rxjava3.core.Single

/**
 * The Cognito API published last by [CognitoRestManager]; it waits until the first config has
 * built one, and fails if building it failed.
 */
fun CognitoRestManager.getApi(): Single<CognitoApi> =
    Single.wrap(firstConfig()).map { api -> api as CognitoApi }
