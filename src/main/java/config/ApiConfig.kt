package config

/**
 * Where a stats back end lives and what it serves: the REST [baseUrl] of its calls, and the
 * [applicationVariant] and [languageCode] that each call names in its path
 * ("{applicationVariant}/{languageCode}"). A stats API factory rebuilds its API when a new config
 * differs from the one it serves.
 */
data class ApiConfig(
    val baseUrl: String,
    val applicationVariant: String,
    val languageCode: String,
)
