package browser

/** The game browser moved to [url] (null when the page gives none). */
data class UrlChange(val url: String?)
