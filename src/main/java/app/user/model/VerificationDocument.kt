package app.user.model

/**
 * An identity document to upload for verification: its type (e.g. "ID_CARD", "PASSPORT") and its
 * content, the image encoded as Base64.
 */
data class VerificationDocument(
    val type: String,
    val content: String,
)
