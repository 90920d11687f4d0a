package app.chat.ui

/**
 * A message request as the chat shows it ([Pending]): who asked ([username], [imageUrl]), the
 * [text] that explains it, and the labels of its accept and decline buttons.
 */
data class ImageSignatures(
    val username: CharSequence,
    val imageUrl: String?,
    val text: CharSequence,
    val acceptText: CharSequence,
    val declineText: CharSequence,
)
