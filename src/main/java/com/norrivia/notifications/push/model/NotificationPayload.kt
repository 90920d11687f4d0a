package com.norrivia.notifications.push.model

/**
 * A push message as its JSON data carries it (NotificationHandler reads it with Gson): its id
 * (which tags the shown notification, so a later one with the same id replaces it), the deep link
 * that it opens, the key under which analytics logs it and the path of its image on the image
 * host.
 */
data class NotificationPayload(
    val id: String? = null,
    val title: String? = null,
    val message: String? = null,
    val deepLink: String? = null,
    val analyticsKey: String? = null,
    val image: String? = null,
) {

    /** The image's path on the image host, with one leading slash ("" when the push has no image). */
    fun imagePath(): String {
        val path = image?.trim().orEmpty()
        return if (path.isEmpty() || path.startsWith("/")) path else "/$path"
    }
}
