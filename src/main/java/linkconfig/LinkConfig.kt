package linkconfig

/** The short-link service's settings: the key that its calls are made with. */
data class LinkConfig(val key: String)

/**
 * How shared links are built: the OneLink template's address ([oneLinkUrl], e.g.
 * "https://app.onelink.me/AbCd") and the campaign's media source ([mediaSource]).
 */
data class LinkSettings(
    val oneLinkUrl: String,
    val mediaSource: String = "app_share",
)
