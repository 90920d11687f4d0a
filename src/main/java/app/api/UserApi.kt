/*
 * Declares the player account calls of a Retrofit client, from details, balance and history
 * through bonuses, deposits, withdrawals, registration, login, limits and verification. Most
 * methods splice a caller-supplied basePath in front of a fixed endpoint name, and the rest use a
 * fixed api/v1, api/v2 or api/v3 path, a whole URL or a root-relative path. Most replies decode
 * into BaseResponse around a payload model, two into a bare model or list, and two declare the a_2
 * type instead. The interface holds no state of its own.
 */
package app.api

import LQ.a_2
import LQ.w_2

import com.google.gson.JsonElement
import com.norrivia.user.data.model.UserBalance
import com.norrivia.user.data.model.UserDetails
import com.norrivia.user.data.model.UserSetting
import com.norrivia.user.data.model.UserTransaction
import com.norrivia.user.data.model.WithdrawalEligibilityData
import com.norrivia.user.data.promotions.data.model.ApiBetlerPromotion
import com.norrivia.user.data.remotemessages.data.model.ApiRemoteMessagesData
import com.norrivia.user.data.rest.model.ApiIdentityProvider
import com.norrivia.user.data.rest.model.ApiPhonePrefix
import com.norrivia.user.data.rest.model.ApiPlayerLicenseData
import com.norrivia.user.data.rest.model.ApiPlayerLimitsDataV2
import com.norrivia.user.data.rest.model.ApiRegulatorData
import com.norrivia.user.data.rest.model.ApiUserVerification
import com.norrivia.user.data.rest.model.ApiZendeskJwtToken
import com.norrivia.user.data.rest.model.AvailableBonusesResponse
import com.norrivia.user.data.rest.model.BaseResponse
import com.norrivia.user.data.rest.model.BetShopsResponseData
import com.norrivia.user.data.rest.model.BonusEligibilityResponseData
import com.norrivia.user.data.rest.model.DepositEligibilityData
import com.norrivia.user.data.rest.model.LoginResponse
import com.norrivia.user.data.rest.model.PlayerBonusesResponseData
import com.norrivia.user.data.rest.model.PlayerLimit
import com.norrivia.user.data.rest.model.PlayerPromotionsResponseData
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.data.rest.model.bonus.ApiBonus
import com.norrivia.user.data.rest.model.requests.ActivateUserBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiCreateZendeskJwtBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiRegulatorDataBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiSetLocaleBodyRequest
import com.norrivia.user.data.rest.model.requests.CancelPlayerLimitRequest
import com.norrivia.user.data.rest.model.requests.CancelWithdrawalBodyRequest
import com.norrivia.user.data.rest.model.requests.ChangePasswordBodyRequest
import com.norrivia.user.data.rest.model.requests.CloseAccountRequest
import com.norrivia.user.data.rest.model.requests.IdentityDataBodyRequest
import com.norrivia.user.data.rest.model.requests.LoginBodyRequest
import com.norrivia.user.data.rest.model.requests.LoginPlayerAlternativeChannelBodyRequest
import com.norrivia.user.data.rest.model.requests.OnlineDepositBodyRequest
import com.norrivia.user.data.rest.model.requests.OnlineQuickDepositBodyRequest
import com.norrivia.user.data.rest.model.requests.OnlineWithdrawalBodyRequest
import com.norrivia.user.data.rest.model.requests.PlayerSettingsBodyRequest
import com.norrivia.user.data.rest.model.requests.PopupMessageActionBodyRequest
import com.norrivia.user.data.rest.model.requests.PromotionOptIn2BodyRequest
import com.norrivia.user.data.rest.model.requests.PromotionOptInBodyRequest
import com.norrivia.user.data.rest.model.requests.ResetPasswordBodyRequest
import com.norrivia.user.data.rest.model.requests.SelfExcludePlayerRequest
import com.norrivia.user.data.rest.model.requests.SendActivationEmailBodyRequest
import com.norrivia.user.data.rest.model.requests.SendPlayerLoginNotificationBodyRequest
import com.norrivia.user.data.rest.model.requests.SetPlayerLimitRequest
import com.norrivia.user.data.rest.model.requests.ShopWithdrawalBodyRequest
import com.norrivia.user.data.rest.model.requests.TimeOutPlayerRequest
import com.norrivia.user.data.rest.model.requests.UpdatePhoneBodyRequest
import com.norrivia.user.data.rest.model.requests.UpdatePlayerPromotionBodyRequest
import com.norrivia.user.data.rest.model.requests.UpdatePrivacyConsentBodyRequest
import com.norrivia.user.data.rest.model.requests.ValidateRegistrationBodyRequest
import com.norrivia.user.data.rest.model.requests.ValidateSmsCodeBodyRequest
import com.norrivia.user.data.rest.model.requests.VerificationDocumentBodyRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    /**
     * Because encoded = true, Retrofit inserts basePath without percent-encoding, so a value like
     * "api/v1" keeps its slash and yields api/v1/getPlayerDetails relative to the base URL;
     * encoded, the slash would become %2F. Every basePath method below relies on this. A null
     * fields leaves the fields query parameter out altogether.
     */
    @GET("{path}/getPlayerDetails")
    fun getPlayerDetails(@Path(value = "path", encoded = true) basePath: String,
                         @Query("fields") fields: String?): w_2<BaseResponse<UserDetails>>

    /**
     * Takes the same two arguments and decodes the same BaseResponse<UserDetails> as
     * getPlayerDetails; only the endpoint segment differs, so a change to UserDetails affects
     * both.
     */
    @GET("{path}/getPlayerDetailsV2")
    fun getPlayerDetailsV2(@Path(value = "path", encoded = true) basePath: String,
                           @Query("fields") fields: String?): w_2<BaseResponse<UserDetails>>

    /**
     * BaseResponse<Any> declares no payload model, so only BaseResponse's own fields are typed;
     * the same holds for every other Any result in this interface.
     */
    @POST("{path}/setPlayerSettings")
    fun setPlayerSettings(@Path(value = "path", encoded = true) basePath: String,
                          @Body request: PlayerSettingsBodyRequest): w_2<BaseResponse<Any>>

    /**
     * settingName is non-nullable, so the settingName query parameter is sent on every call.
     */
    @GET("{path}/getPlayerSettings")
    fun getPlayerSettings(@Path(value = "path", encoded = true) basePath: String,
                          @Query("settingName") settingName: String): w_2<BaseResponse<UserSetting>>

    /**
     * start and limit are always sent as decimal query values: start = 20, limit = 10 gives
     * ?start=20&limit=10. The three history calls below take the same pair and decode the same
     * List<UserTransaction> payload.
     */
    @GET("{path}/getPlayerTransactions")
    fun getPlayerTransactions(@Path(value = "path", encoded = true) basePath: String,
                              @Query("start") start: Int,
                              @Query("limit") limit: Int): w_2<BaseResponse<List<UserTransaction>>>

    /**
     * The Boolean reaches the URL through its string form, so false still sends
     * includeAwardConditionFulfilment=false rather than dropping the parameter.
     */
    @GET("{path}/getPlayerBonuses")
    fun getPlayerBonuses(@Path(value = "path", encoded = true) basePath: String,
                         @Query("includeAwardConditionFulfilment") includeFulfilment: Boolean): w_2<BaseResponse<PlayerBonusesResponseData>>

    /**
     * Uses the fixed api/v3 prefix instead of a basePath, and its payload is a List<ApiBonus>
     * rather than the PlayerBonusesResponseData of getPlayerBonuses.
     */
    @GET("api/v3/getPlayerBonuses")
    fun getPlayerBonusesV3(@Query("lang") locale: String): w_2<BaseResponse<List<ApiBonus>>>

    /**
     * The response is decoded straight into AvailableBonusesResponse with no BaseResponse wrapper,
     * unlike most calls here.
     */
    @GET("{path}/getAvailableBonuses")
    fun getAvailableBonuses(@Path(value = "path", encoded = true) basePath: String,
                            @Query("lang") locale: String): w_2<AvailableBonusesResponse>

    /**
     * Returns the same PlayerPromotionsResponseData that promotionOptIn decodes, so one model
     * covers both the list read and the opt-in reply.
     */
    @GET("{path}/getListOfPlayerPromotions")
    fun getListOfPlayerPromotions(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<PlayerPromotionsResponseData>>

    /**
     * Takes PromotionOptIn2BodyRequest, a different request type from the
     * PromotionOptInBodyRequest that bonusOptIn sends.
     */
    @POST("{path}/promotionOptIn")
    fun promotionOptIn(@Path(value = "path", encoded = true) basePath: String,
                       @Body request: PromotionOptIn2BodyRequest): w_2<BaseResponse<PlayerPromotionsResponseData>>

    /**
     * Same paging pair and payload as getPlayerTransactions, on the getBetsHistory endpoint.
     */
    @GET("{path}/getBetsHistory")
    fun getBetsHistory(@Path(value = "path", encoded = true) basePath: String,
                       @Query("start") start: Int,
                       @Query("limit") limit: Int): w_2<BaseResponse<List<UserTransaction>>>

    @GET("{path}/getVirtualGamesHistory")
    fun getVirtualGamesHistory(@Path(value = "path", encoded = true) basePath: String,
                               @Query("start") start: Int,
                               @Query("limit") limit: Int): w_2<BaseResponse<List<UserTransaction>>>

    @GET("{path}/getGameHistory")
    fun getGameHistory(@Path(value = "path", encoded = true) basePath: String,
                       @Query("start") start: Int,
                       @Query("limit") limit: Int): w_2<BaseResponse<List<UserTransaction>>>

    /**
     * The deposit and withdrawal creators decode into BaseResponse<JsonElement> rather than a dedicated
     * response model.
     */
    @POST("{path}/createOnlineDeposit")
    fun createOnlineDeposit(@Path(value = "path", encoded = true) basePath: String,
                            @Body request: OnlineDepositBodyRequest): w_2<BaseResponse<JsonElement>>

    /** A pix deposit of the request's amount: the pix charge (QR code) that the player pays. */
    @POST("{path}/createPixDeposit")
    fun createPixDeposit(@Path(value = "path", encoded = true) basePath: String,
                         @Body request: OnlineDepositBodyRequest): w_2<BaseResponse<deposit.pix.model.PixDepositData>>

    /**
     * Sends OnlineQuickDepositBodyRequest rather than the OnlineDepositBodyRequest shared by
     * createOnlineDeposit and createPixDeposit, and decodes the same untyped JsonElement payload
     * as createOnlineDeposit.
     */
    @POST("{path}/createQuickDeposit")
    fun createQuickDeposit(@Path(value = "path", encoded = true) basePath: String,
                           @Body request: OnlineQuickDepositBodyRequest): w_2<BaseResponse<JsonElement>>

    /**
     * Shares OnlineWithdrawalBodyRequest with createBankWithdrawal; the two differ only in
     * endpoint segment, so a field added to that request reaches both.
     */
    @POST("{path}/createOnlineWithdrawal")
    fun createOnlineWithdrawal(@Path(value = "path", encoded = true) basePath: String,
                               @Body request: OnlineWithdrawalBodyRequest): w_2<BaseResponse<JsonElement>>

    /**
     * A GET carrying nothing but basePath: no query parameters or body are declared, and the
     * payload is WithdrawalEligibilityData.
     */
    @GET("{path}/checkWithdrawalEligibility")
    fun checkWithdrawalEligibility(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<WithdrawalEligibilityData>>

    /**
     * Same request type and JsonElement payload as createOnlineWithdrawal, on the
     * createBankWithdrawal segment.
     */
    @POST("{path}/createBankWithdrawal")
    fun createBankWithdrawal(@Path(value = "path", encoded = true) basePath: String,
                             @Body request: OnlineWithdrawalBodyRequest): w_2<BaseResponse<JsonElement>>

    @POST("{path}/cancelWithdrawal")
    fun cancelWithdrawal(@Path(value = "path", encoded = true) basePath: String,
                         @Body request: CancelWithdrawalBodyRequest): w_2<BaseResponse<Any>>

    /**
     * Sends ShopWithdrawalBodyRequest and, like the other withdrawal creators, gets a JsonElement
     * payload to interpret.
     */
    @POST("{path}/shopWithdrawal")
    fun shopWithdrawal(@Path(value = "path", encoded = true) basePath: String,
                       @Body request: ShopWithdrawalBodyRequest): w_2<BaseResponse<JsonElement>>

    /**
     * Mirrors checkWithdrawalEligibility: a GET with only basePath, decoding
     * DepositEligibilityData.
     */
    @GET("{path}/checkDepositEligibility")
    fun checkDepositEligibility(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<DepositEligibilityData>>

    /**
     * register, the two registration steps, bonusOptOut, resendSmsCode and logOut take a JsonElement body
     * instead of a request class. The field names are therefore not declared in this interface.
     */
    @POST("{path}/register")
    fun register(@Path(value = "path", encoded = true) basePath: String,
                 @Body bodyFields: JsonElement): w_2<BaseResponse<RegisterResponseData>>

    /**
     * Decodes a bare List<ApiPhonePrefix> with no BaseResponse wrapper, so no wrapper fields exist
     * for this call.
     */
    @GET("{path}/telephonePrefixes")
    fun getTelephonePrefixes(@Path(value = "path", encoded = true) basePath: String): w_2<List<ApiPhonePrefix>>

    /**
     * Decodes the same RegisterResponseData as register and validateRegistrationData, while the
     * second step declares no payload model.
     */
    @POST("{path}/registrationFirstStep")
    fun registrationFirstStep(@Path(value = "path", encoded = true) basePath: String,
                              @Body bodyFields: JsonElement): w_2<BaseResponse<RegisterResponseData>>

    @POST("{path}/registrationSecondStep")
    fun registrationSecondStep(@Path(value = "path", encoded = true) basePath: String,
                               @Body bodyFields: JsonElement): w_2<BaseResponse<Any>>

    @POST("{path}/login")
    fun login(@Path(value = "path", encoded = true) basePath: String,
              @Body request: LoginBodyRequest,
              @retrofit2.http.Header("x-btlr-iosuser") bypassGeoblockHeader: String?,
              @retrofit2.http.Header("Cookie") initialCookie: String?): w_2<BaseResponse<LoginResponse>>

    @POST("{path}/loginPlayerAlternativeChannel")
    fun loginPlayerAlternativeChannel(@Path(value = "path", encoded = true) basePath: String,
                                      @Body request: LoginPlayerAlternativeChannelBodyRequest): w_2<BaseResponse<LoginResponse>>

    /**
     * The segment CloseAccount is sent with its capital C exactly as written; TimeOutPlayer below
     * is the same.
     */
    @POST("{path}/CloseAccount")
    fun closeAccount(@Path(value = "path", encoded = true) basePath: String,
                     @Body request: CloseAccountRequest): w_2<BaseResponse<Any>>

    @POST("{path}/identityData")
    fun identityData(@Path(value = "path", encoded = true) basePath: String,
                     @Body request: IdentityDataBodyRequest): w_2<BaseResponse<Any>>

    @POST("{path}/updatePrivacyConsent")
    fun updatePrivacyConsent(@Path(value = "path", encoded = true) basePath: String,
                             @Body request: UpdatePrivacyConsentBodyRequest): w_2<BaseResponse<Any>>

    @GET("{path}/getPopupMessages")
    fun getPopupMessages(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<ApiRemoteMessagesData>>

    @POST("{path}/messageAction")
    fun messageAction(@Path(value = "path", encoded = true) basePath: String,
                      @Body request: PopupMessageActionBodyRequest): w_2<BaseResponse<Any>>

    @GET("{path}/getPlayerBalance")
    fun getPlayerBalance(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<UserBalance>>

    /**
     * Unlike register and the two registration steps, this check sends a typed
     * ValidateRegistrationBodyRequest, yet decodes the same RegisterResponseData.
     */
    @POST("{path}/validateRegistrationData")
    fun validateRegistrationData(@Path(value = "path", encoded = true) basePath: String,
                                 @Body request: ValidateRegistrationBodyRequest): w_2<BaseResponse<RegisterResponseData>>

    /**
     * Opting in sends a typed PromotionOptInBodyRequest, while bonusOptOut below sends a free-form
     * JsonElement.
     */
    @POST("{path}/bonusOptIn")
    fun bonusOptIn(@Path(value = "path", encoded = true) basePath: String,
                   @Body request: PromotionOptInBodyRequest): w_2<BaseResponse<Any>>

    @POST("{path}/bonusOptOut")
    fun bonusOptOut(@Path(value = "path", encoded = true) basePath: String,
                    @Body bodyFields: JsonElement): w_2<BaseResponse<Any>>

    /**
     * Takes no arguments at all: the fixed api/v2 path replaces basePath, and the payload is
     * ApiPlayerLimitsDataV2 instead of the List<PlayerLimit> that getPlayerLimits returns.
     */
    @GET("api/v2/getPlayerLimits")
    fun getPlayerLimitsV2(): w_2<BaseResponse<ApiPlayerLimitsDataV2>>

    @GET("{path}/getPlayerLimits")
    fun getPlayerLimits(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<List<PlayerLimit>>>

    /**
     * setPlayerLimits and cancelPlayerLimit take separate request types, and both declare no
     * payload model.
     */
    @POST("{path}/setPlayerLimits")
    fun setPlayerLimits(@Path(value = "path", encoded = true) basePath: String,
                        @Body request: SetPlayerLimitRequest): w_2<BaseResponse<Any>>

    @POST("{path}/cancelPlayerLimit")
    fun cancelPlayerLimit(@Path(value = "path", encoded = true) basePath: String,
                          @Body request: CancelPlayerLimitRequest): w_2<BaseResponse<Any>>

    /**
     * selfExcludePlayer and timeOutPlayer each send their own request type and declare no payload
     * model.
     */
    @POST("{path}/selfExcludePlayer")
    fun selfExcludePlayer(@Path(value = "path", encoded = true) basePath: String,
                          @Body request: SelfExcludePlayerRequest): w_2<BaseResponse<Any>>

    @POST("{path}/TimeOutPlayer")
    fun timeOutPlayer(@Path(value = "path", encoded = true) basePath: String,
                      @Body request: TimeOutPlayerRequest): w_2<BaseResponse<Any>>

    /**
     * activatePlayer and activateWithLogin send the same ActivateUserBodyRequest and decode the
     * same LoginResponse; only the endpoint segment tells them apart.
     */
    @POST("{path}/activatePlayer")
    fun activatePlayer(@Path(value = "path", encoded = true) basePath: String,
                       @Body request: ActivateUserBodyRequest): w_2<BaseResponse<LoginResponse>>

    @POST("{path}/activateWithLogin")
    fun activateWithLogin(@Path(value = "path", encoded = true) basePath: String,
                          @Body request: ActivateUserBodyRequest): w_2<BaseResponse<LoginResponse>>

    /**
     * Both query values are percent-encoded by Retrofit because encoded is left false, so
     * characters such as & or = inside redirectUri cannot split it into extra parameters.
     */
    @GET("api/v1/getIdentityProviderUrl")
    fun getIdentityProviderUrl(
        @Query("provider") provider: String,
        @Query("redirect_uri") redirectUri: String,
    ): w_2<BaseResponse<ApiIdentityProvider>>

    @POST("{path}/update")
    fun updatePhone(@Path(value = "path", encoded = true) basePath: String,
                    @Body request: UpdatePhoneBodyRequest): w_2<BaseResponse<Any>>

    /**
     * Resending takes a free-form JsonElement, while validateSmsCode below sends a typed
     * ValidateSmsCodeBodyRequest.
     */
    @POST("{path}/resendSmsCode")
    fun resendSmsCode(@Path(value = "path", encoded = true) basePath: String,
                      @Body bodyFields: JsonElement): w_2<BaseResponse<Any>>

    @POST("{path}/validateSmsCode")
    fun validateSmsCode(@Path(value = "path", encoded = true) basePath: String,
                        @Body request: ValidateSmsCodeBodyRequest): w_2<BaseResponse<Any>>

    /**
     * forgotPassword sends ResetPasswordBodyRequest and updatePassword sends
     * ChangePasswordBodyRequest; neither declares a payload model.
     */
    @POST("{path}/forgotPassword")
    fun forgotPassword(@Path(value = "path", encoded = true) basePath: String,
                       @Body request: ResetPasswordBodyRequest): w_2<BaseResponse<Any>>

    @POST("{path}/updatePassword")
    fun updatePassword(@Path(value = "path", encoded = true) basePath: String,
                       @Body request: ChangePasswordBodyRequest): w_2<BaseResponse<Any>>

    @GET("{path}/checkLoginSession")
    fun checkLoginSession(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<Any>>

    /**
     * Each entry of the authorization map becomes one request header, so an empty map adds none;
     * Retrofit rejects a null map, key or value with an exception.
     */
    @POST("{path}/logOut")
    fun logOut(@Path(value = "path", encoded = true) basePath: String,
               @retrofit2.http.HeaderMap authorization: Map<String, String>,
               @Body bodyFields: JsonElement): w_2<BaseResponse<Any>>

    @GET("{path}/getClubs")
    fun getClubs(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<BetShopsResponseData>>

    @POST("{path}/sendActivationEmail")
    fun sendActivationEmail(@Path(value = "path", encoded = true) basePath: String,
                            @Body request: SendActivationEmailBodyRequest): w_2<BaseResponse<Any>>

    /**
     * Fixed api/v1 path with a lang query; its list items use the same promotion model that
     * updatePlayerCampaign returns.
     */
    @GET("api/v1/getPlayerCampaigns")
    fun getPlayerCampaigns(@Query("lang") locale: String): w_2<BaseResponse<List<ApiBetlerPromotion>>>

    @GET("api/v1/verificationUrl")
    fun getVerificationUrl(): w_2<BaseResponse<ApiUserVerification>>

    @POST("{path}/uploadDocumentVerification")
    fun uploadDocumentVerification(@Path(value = "path", encoded = true) basePath: String,
                                   @Body request: VerificationDocumentBodyRequest): w_2<BaseResponse<Any>>

    @POST
    fun createZendeskJwt(@retrofit2.http.Url url: String,
                         @Body body: ApiCreateZendeskJwtBodyRequest): w_2<BaseResponse<ApiZendeskJwtToken>>

    @POST("api/v1/getRegulatorData")
    fun getRegulatorData(@Body body: ApiRegulatorDataBodyRequest): w_2<BaseResponse<ApiRegulatorData>>

    @get:GET("api/v1/playerLicence")
    val playerLicence: w_2<BaseResponse<ApiPlayerLicenseData>>

    /**
     * Posts to the same api/v1/playerLicence path that playerLicence reads, declaring the a_2 type
     * with no BaseResponse payload.
     */
    @POST("api/v1/playerLicence")
    fun submitPlayerLicence(@Body body: ApiLicenseBodyRequest): a_2

    @POST("{path}/getBetEligibility")
    fun getBetEligibility(@Path(value = "path", encoded = true) basePath: String): w_2<BaseResponse<BonusEligibilityResponseData>>

    @POST("/api/v1/updatePlayerCampaign")
    fun updatePlayerCampaign(@Body body: UpdatePlayerPromotionBodyRequest): w_2<BaseResponse<ApiBetlerPromotion>>

    /**
     * Like submitPlayerLicence, declares the a_2 type instead of a BaseResponse payload.
     */
    @POST("api/v1/setLocale")
    fun setLocale(@Body body: ApiSetLocaleBodyRequest): a_2

    /**
     * Sends SendPlayerLoginNotificationBodyRequest on the basePath prefix and declares no payload
     * model.
     */
    @POST("{path}/sendPlayerLoginNotification")
    fun sendPlayerLoginNotification(@Path(value = "path", encoded = true) basePath: String,
                                    @Body body: SendPlayerLoginNotificationBodyRequest): w_2<BaseResponse<Any>>
}
