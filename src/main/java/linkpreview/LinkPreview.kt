package linkpreview

/** A web page's preview: its address, its og:title and its description ("" when the page has none). */
data class LinkPreview(val url: String, val title: String, val summary: String)
