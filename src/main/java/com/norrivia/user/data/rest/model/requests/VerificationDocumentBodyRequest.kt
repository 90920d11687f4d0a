package com.norrivia.user.data.rest.model.requests

/** Body of uploadDocumentVerification: the document's type and its content (encoded). */
data class VerificationDocumentBodyRequest(
    val type: String?,
    val content: String?,
)
