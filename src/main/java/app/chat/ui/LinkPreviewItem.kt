package app.chat.ui

/**
 * The preview card of the first link in a chat message: the link it opens and the site's name,
 * title, description and image as its metadata gave them (each may be missing).
 */
data class LinkPreviewItem(
    val link: String?,
    val siteName: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
)
