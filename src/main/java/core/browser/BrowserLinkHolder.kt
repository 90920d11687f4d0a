package core.browser

/** A link that opens in the app's browser. */
data class BrowserLinkHolder(
    val url: String,
)
