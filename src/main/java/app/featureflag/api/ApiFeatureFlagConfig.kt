/*
 * Request settings for feature flags; only mobile keys and the installation id lack defaults.
 */
package app.featureflag.api

internal data class ApiFeatureFlagConfig(
    val mobileKeys: Map<String, String>,
    val appVersion: String = "5.8.0",
    val appType: String = "sport",
    val platform: String = "android",
    val deviceInstallationId: String,
)
