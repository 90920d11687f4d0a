@file:JvmName("DocumentPartAlias")

package kycdata

/** One image of a KYC document (front, back or selfie) as the multipart upload sends it. */
typealias DocumentPart = okhttp3.MultipartBody.Part
