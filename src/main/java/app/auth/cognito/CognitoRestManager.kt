/*
 * Builds the Retrofit CognitoApi on a fixed regional endpoint and rebuilds it whenever the OkHttp
 * client provider emits a new client. Every Cognito call goes through mapTokenResponse to reach a
 * CognitoAuthenticationResult.
 */
package app.auth.cognito

import com.google.gson.Gson
import com.norrivia.social.data.rest.cognito.model.CognitoAuthenticationResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.api2.OkHttpClientProvider
import app.api2.RxApiFactoryBase
import social.config.SocialApiConfig

class CognitoRestManager(
    private val okHttpClientProvider: OkHttpClientProvider,
    gson: Gson,
) : RxApiFactoryBase(gson = gson) {
    override fun createApi(config: Any): Completable {
        config as SocialApiConfig
        return okHttpClientProvider.observeConnection()
            .map { client -> buildApi(client, "https://cognito-idp.eu-west-1.amazonaws.com/", CognitoApi::class.java) }
            .switchMapCompletable { api -> updateApi(api) }
            .doOnError { error -> onApiError(error) }
    }

    // Only the presence of a stored config matters, the endpoint and client id are fixed.
    override fun isChanged(config: Any): Boolean {
        config as SocialApiConfig
        // With no current config, both lets yield null, and null differs from the literals, so the
        // result is true; with any current config, both sides match and the result is false.
        return (currentConfig as SocialApiConfig?)?.let { "https://cognito-idp.eu-west-1.amazonaws.com/" } != "https://cognito-idp.eu-west-1.amazonaws.com/" || (currentConfig as SocialApiConfig?)?.let { "YOUR_COGNITO_APP_CLIENT_ID" } != "YOUR_COGNITO_APP_CLIENT_ID"
    }

    /**
     * subscribeOn moves the network call to the io scheduler, so the interceptor's blockingGet
     * waits on another thread.
     */
    fun mapTokenResponse(source: Single<*>): Single<CognitoAuthenticationResult> =
        source.subscribeOn(Schedulers.io()).map { response -> toAuthenticationResult(response) }
}
