package tS

/** One part of a multipart request, with its own headers (a file upload of the KYC calls). */
typealias E_2 = okhttp3.MultipartBody.Part
