package events

/** A tap on a link of a text (its [url]). */
data class LinkClickEvent(val url: String? = null)
