package survey.config

/**
 * equals still compares the three fields. A constant appType keeps hashCode consistent with it.
 */
data class SurveyApiConfig(
    val apiBaseUrl: String,
    val apiAnalyticsUrl: String,
    val countryCode: String,
) {
    // The app type is always "sports" and takes part in hashing and printing
    override fun hashCode(): Int {
        var result = apiBaseUrl.hashCode()
        result = 31 * result + apiAnalyticsUrl.hashCode()
        result = 31 * result + "sports".hashCode()
        return 31 * result + countryCode.hashCode()
    }

    override fun toString(): String =
        "SurveyApiConfig(apiBaseUrl=$apiBaseUrl, apiAnalyticsUrl=$apiAnalyticsUrl, appType=sports, countryCode=$countryCode)"
}
