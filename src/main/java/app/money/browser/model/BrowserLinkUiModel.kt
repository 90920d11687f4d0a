package app.money.browser.model

/** A link of a money transfer screen that opens in the app's browser: its [url] and the page's [title]. */
data class BrowserLinkUiModel(
    val url: String,
    val title: CharSequence?,
)
