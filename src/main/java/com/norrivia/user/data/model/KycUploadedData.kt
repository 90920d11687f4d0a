package com.norrivia.user.data.model

/**
 * The KYC documents that this device uploaded, kept in the account's user data as JSON: when the
 * upload happened ([uploadedAt], epoch milliseconds), so that the KYC reminder can wait a few days
 * after it.
 */
data class KycUploadedData(
    val uploadedAt: Long? = null,
)
