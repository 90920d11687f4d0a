package accountconfig

/** The support contacts and responsible-gaming pages of the country's account feature. */
data class UserFeatureAccountConfig(
    val supportPhone: String? = null,
    val supportEmail: String = "",
    val timeoutInfoUrl: String = "",
    val selfExclusionInfoUrl: String = "",
    val accountClosureInfoUrl: String = "",
    val generalInfoUrl: String = "",
)
