/*
 * Declares the user calls as Retrofit endpoints, and Retrofit builds their implementation from the
 * annotations. Each call taking a basePath puts it in front of its endpoint name without encoding
 * it, so the slashes in a value such as "api/v1" stay path separators. The session check and
 * refresh are fixed to "api/v1", and the Zendesk token call takes a whole URL. Every call returns
 * the raw JSON payload inside the envelope, so each caller parses it. No call needs another to run
 * first.
 */
package userservice

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.norrivia.user.data.rest.model.BaseResponse
import com.norrivia.user.data.rest.model.requests.ApiCreateZendeskJwtBodyRequest
import com.norrivia.user.data.rest.model.requests.CancelPlayerLimitRequest
import com.norrivia.user.data.rest.model.requests.ChangePasswordBodyRequest
import com.norrivia.user.data.rest.model.requests.CloseAccountRequest
import com.norrivia.user.data.rest.model.requests.IdentityDataBodyRequest
import com.norrivia.user.data.rest.model.requests.OnlineDepositBodyRequest
import com.norrivia.user.data.rest.model.requests.OnlineWithdrawalBodyRequest
import com.norrivia.user.data.rest.model.requests.PlayerSettingsBodyRequest
import com.norrivia.user.data.rest.model.requests.SelfExcludePlayerRequest
import com.norrivia.user.data.rest.model.requests.SetPlayerLimitRequest
import com.norrivia.user.data.rest.model.requests.TimeOutPlayerRequest
import com.norrivia.user.data.rest.model.requests.UpdatePrivacyConsentBodyRequest
import com.norrivia.user.data.rest.model.requests.ValidateRegistrationBodyRequest
import com.norrivia.user.data.rest.model.requests.VerificationDocumentBodyRequest
import reactive.SingleResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The user REST service of the account screens (history, settings, limits, money transfers,
 * registration and verification). Like the user API, most calls go under `{path}`, the version path
 * of the user calls (e.g. "api/v1"), and answer in the [BaseResponse] envelope, kept as JSON for
 * the caller to read (an object or a list, by call).
 */
interface UserRestService {

    /**
     * With basePath "api/v1", start 0 and limit 20, the request is GET
     * api/v1/getPlayerTransactions?start=0&limit=20; both numbers go as given.
     */
    @GET("{path}/getPlayerTransactions")
    fun getTransactionHistory(@Path(value = "path", encoded = true) basePath: String,
                              @Query("start") start: Int,
                              @Query("limit") limit: Int): SingleResponse<BaseResponse<JsonElement>>

    /**
     * Pages the same way as the transaction history, through start and limit query parameters.
     */
    @GET("{path}/getBonusHistory")
    fun getBonusHistory(@Path(value = "path", encoded = true) basePath: String,
                        @Query("start") start: Int,
                        @Query("limit") limit: Int): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The history of the player's limits, paged by start and limit like the other histories.
     */
    @GET("{path}/getLimitHistory")
    fun getLimitHistory(@Path(value = "path", encoded = true) basePath: String,
                        @Query("start") start: Int,
                        @Query("limit") limit: Int): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The session history, paged by start and limit; the basePath is inserted unencoded as in
     * every call here.
     */
    @GET("{path}/getSessionHistory")
    fun getSessionHistory(@Path(value = "path", encoded = true) basePath: String,
                          @Query("start") start: Int,
                          @Query("limit") limit: Int): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The request object is serialized as the JSON body; the result is left as raw JSON for the
     * caller.
     */
    @POST("{path}/updatePassword")
    fun changePassword(@Path(value = "path", encoded = true) basePath: String,
                       @Body request: ChangePasswordBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /** Sets the player's [fields] (name to value), sent as query parameters, with [body] as the body. */
    @POST("{path}/update")
    fun updateUserFields(@Path(value = "path", encoded = true) basePath: String,
                         @QueryMap fields: Map<String, String>,
                         @Body body: JsonObject): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The settings go in the request's JSON body, and the envelope's payload is left unparsed.
     */
    @POST("{path}/setPlayerSettings")
    fun updatePlayerSettings(@Path(value = "path", encoded = true) basePath: String,
                             @Body request: PlayerSettingsBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The path here is fixed, so this call ignores the version path that the other calls receive.
     */
    @GET("api/v1/checkLoginSession")
    fun getSession(): SingleResponse<BaseResponse<JsonElement>>

    /**
     * Also fixed to "api/v1" and sent without a body; any answer comes back as raw JSON.
     */
    @POST("api/v1/refreshSession")
    fun refreshSession(): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The deposit request goes as the JSON body under the caller's version path.
     */
    @POST("{path}/createOnlineDeposit")
    fun createOnlineDeposit(@Path(value = "path", encoded = true) basePath: String,
                            @Body request: OnlineDepositBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * Sends the same request type that the bank transfer withdrawal below uses, but to a different
     * endpoint.
     */
    @POST("{path}/createOnlineWithdrawal")
    fun createOnlineWithdrawal(@Path(value = "path", encoded = true) basePath: String,
                               @Body request: OnlineWithdrawalBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * Reuses OnlineWithdrawalBodyRequest, so the body has the same fields as an online withdrawal.
     */
    @POST("{path}/createBankWithdrawal")
    fun createBankTransferWithdrawal(@Path(value = "path", encoded = true) basePath: String,
                                     @Body request: OnlineWithdrawalBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The request object names the limit to cancel and is sent as the JSON body.
     */
    @POST("{path}/cancelPlayerLimit")
    fun cancelPlayerLimit(@Path(value = "path", encoded = true) basePath: String,
                          @Body request: CancelPlayerLimitRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The endpoint name begins with a capital letter and is sent exactly as written.
     */
    @POST("{path}/CloseAccount")
    fun closeAccount(@Path(value = "path", encoded = true) basePath: String,
                     @Body request: CloseAccountRequest): SingleResponse<BaseResponse<JsonElement>>

    /** The whole target comes from [url] (the user service's createZendeskJwt). */
    @POST
    fun createZendeskJwt(@Url url: String,
                         @Body request: ApiCreateZendeskJwtBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The body is a free-form JsonObject, so its field names are whatever the caller puts in it.
     */
    @POST("{path}/registrationSecondStep")
    fun submitRegistrationSecondStep(@Path(value = "path", encoded = true) basePath: String,
                                     @Body body: JsonObject): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The self-exclusion request is serialized as the JSON body.
     */
    @POST("{path}/selfExcludePlayer")
    fun selfExcludePlayer(@Path(value = "path", encoded = true) basePath: String,
                          @Body request: SelfExcludePlayerRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The limit request goes as the JSON body; the result is unparsed JSON in the envelope.
     */
    @POST("{path}/setPlayerLimits")
    fun setPlayerLimit(@Path(value = "path", encoded = true) basePath: String,
                       @Body request: SetPlayerLimitRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The identity data request is sent as the JSON body under the version path.
     */
    @POST("{path}/identityData")
    fun updateIdentityData(@Path(value = "path", encoded = true) basePath: String,
                           @Body request: IdentityDataBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The document goes inside the request object as part of the JSON body, not as a multipart
     * upload.
     */
    @POST("{path}/uploadDocumentVerification")
    fun uploadVerificationDocument(@Path(value = "path", encoded = true) basePath: String,
                                   @Body request: VerificationDocumentBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The capital letter in the endpoint name is kept as written.
     */
    @POST("{path}/TimeOutPlayer")
    fun timeOutPlayer(@Path(value = "path", encoded = true) basePath: String,
                      @Body request: TimeOutPlayerRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The consent choices travel in the request's JSON body.
     */
    @POST("{path}/updatePrivacyConsent")
    fun updatePrivacyConsent(@Path(value = "path", encoded = true) basePath: String,
                             @Body request: UpdatePrivacyConsentBodyRequest): SingleResponse<BaseResponse<JsonElement>>

    /**
     * The registration data is sent as the JSON body under the caller's version path, and the
     * envelope's payload comes back unparsed.
     */
    @POST("{path}/validateRegistrationData")
    fun validateRegistration(@Path(value = "path", encoded = true) basePath: String,
                             @Body request: ValidateRegistrationBodyRequest): SingleResponse<BaseResponse<JsonElement>>
}
