/*
 * Carries user-data settings: service endpoints and keys, transaction result URLs, locale and date
 * format, and switches for APIs, popups and integrations. As a data class it gives value equality
 * and copy, so variants can be derived by changing single fields.
 */
package app.config

import app.userconfig.UserDataPathSubConfig

/**
 * Only parameters with defaults may be omitted, and most defaulted booleans are false, but
 * hasKycFeature defaults to true and platform to "android". The nullable originHeader and locale,
 * plus every endpoint and undefaulted flag, must still be passed explicitly.
 */
data class UserDataConfig(
    val loggingEnabled: Boolean = false,
    val countryCode: String,
    val originHeader: String?,
    val userApiEndpoint: String,
    val legacyUserApiEndpoint: String,
    val domainEndpoint: String,
    val kycEndpoint: String,
    val kycAuthorization: String,
    val seonApiEndpoint: String,
    val sessionIdName: String,
    val incomeAccessEndpoint: String,
    val incomeAccessEndUserKey: String,
    val incomeAccessMerchantId: String,
    val incomeAccessAppName: String = "com.example.app",
    val incomeAccessAppId: String,
    val transactionSuccessUrl: String,
    val transactionPendingUrl: String,
    val transactionFailedUrl: String,

    val useManualRealityCheck: Boolean,
    val staticPromotionsUrl: String,
    val staticPromotionsLanguage: String,
    val pathSubConfig: UserDataPathSubConfig,
    val useBonusV2Api: Boolean,
    val usePlayerDetailsV2Api: Boolean = false,
    val isPromotionHubEnabled: Boolean,
    val hasPelteTroLimitPopupInfo: Boolean = false,
    val hasPelteTroPromptAfterLogin: Boolean = false,
    val primaryDateTimeFormat: String,
    val useActivateWithLoginApi: Boolean,
    val remoteMessagesPushUrl: String,
    val hasValidSignalrPushData: Boolean,
    val useBetlerSseConnection: Boolean,
    val useIovation: Boolean,
    val hasLastLoginPopup: Boolean = false,
    val hasKycVerifyPopup: Boolean = false,
    val hasKycFeature: Boolean = true,
    val useSetLocaleApi: Boolean,
    val locale: String?,
    val usePlayerLicenseApi: Boolean = false,
    val isBiometricEnabled: Boolean,
    val platform: String = "android",
    val isRafEnabled: Boolean,
    val isBetlerApi: Boolean,
    val wafIntegrationUrl: String,
    val wafDomainName: String
)
