/*
 * Declares the Retrofit calls to the Cognito identity provider's JSON protocol. Every call posts
 * to the root path, and the x-amz-target header together with the amz-json 1.1 content type picks
 * the operation. Each call yields a Single of the raw Retrofit Response, leaving status checks and
 * body conversion to the caller.
 */
package app.auth.cognito

import io.reactivex.rxjava3.core.Single
import com.norrivia.social.data.rest.cognito.model.CognitoAuthChallengeRequest
import com.norrivia.social.data.rest.cognito.model.CognitoAuthChallengeResponse
import com.norrivia.social.data.rest.cognito.model.CognitoInitiateAuthRequest
import com.norrivia.social.data.rest.cognito.model.CognitoInitiateAuthResponse
import com.norrivia.social.data.rest.cognito.model.CognitoRefreshTokenRequest
import com.norrivia.social.data.rest.cognito.model.CognitoSignUpRequest
import com.norrivia.social.data.rest.cognito.model.CognitoSignUpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CognitoApi {

    @POST("/")
    @Headers("x-amz-target: AWSCognitoIdentityProviderService.SignUp", "content-type: application/x-amz-json-1.1")
    fun signUp(@Body request: CognitoSignUpRequest): Single<Response<CognitoSignUpResponse>>

    /**
     * Shares the InitiateAuth target with initiateAuth. Only the request body type and the
     * declared response type differ, so the flow type carried inside the body selects
     * refresh-token login.
     */
    @POST("/")
    @Headers("x-amz-target: AWSCognitoIdentityProviderService.InitiateAuth", "content-type: application/x-amz-json-1.1")
    fun refreshAuth(@Body request: CognitoRefreshTokenRequest): Single<Response<CognitoAuthChallengeResponse>>

    @POST("/")
    @Headers("x-amz-target: AWSCognitoIdentityProviderService.InitiateAuth", "content-type: application/x-amz-json-1.1")
    fun initiateAuth(@Body request: CognitoInitiateAuthRequest): Single<Response<CognitoInitiateAuthResponse>>

    @POST("/")
    @Headers("x-amz-target: AWSCognitoIdentityProviderService.RespondToAuthChallenge", "content-type: application/x-amz-json-1.1")
    fun respondToAuthChallenge(@Body request: CognitoAuthChallengeRequest): Single<Response<CognitoAuthChallengeResponse>>
}
