/*
 * Holds the social back end's settings: the endpoints, client id, base image URL, variant and app
 * version have defaults, while the feature flags, news language and both switches must be passed
 * in. apiUrl simply returns apiEndpoint.
 */
package social.config

data class SocialApiConfig(
    val featureFlags: SocialFeatureFlags,
    val apiEndpoint: String = "https://api.example/tenant/",
    val cognitoApiEndpoint: String = "https://cognito-idp.eu-west-1.amazonaws.com/",
    val cognitoClientId: String = "COGNITO_CLIENT_ID",
    val isSocialEnabled: Boolean,
    val baseDefaultImageUrl: String = "https://cdn.example",
    val newsLanguageCode: String,
    val multitenantApiEndpoint: String = "https://cdn.example",
    val variant: String = "tenant",
    val isNewSocialAuthEnabled: Boolean,
    val appVersion: String = "5.8.0",
) {
    /** The social back end's API address, as the debug tools show it. */
    val apiUrl: String
        get() = apiEndpoint
}
