package kycdata

import com.google.gson.annotations.SerializedName

/** The document that a KYC submission is for: its type (e.g. "ID_CARD", "PASSPORT") and number, sent with the document's images. */
data class DocumentRequest(
    @SerializedName("documentType") val documentType: String,
    @SerializedName("documentNumber") val documentNumber: String?,
)
