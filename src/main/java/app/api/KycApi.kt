/*
 * Declares three identity-document calls for Retrofit: a multipart upload of a card image with
 * resized, greyscaled and string_lines parts that decodes into KycScanResponse, a hash check sent
 * only as a query parameter, and a multipart document submission.
 */
package app.api

import LQ.a_2
import LQ.w_2

import com.norrivia.user.data.model.KycScanResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query


import kycdata.DocumentPart
import kycdata.DocumentRequest

interface KycApi {

    @Multipart
    @POST("parseIdentityCard")
    fun parseIdentityCard(
        @Part image: MultipartBody.Part,
        @Part("resized") resizedImage: RequestBody,
        @Part("greyscaled") greyscaledImage: RequestBody,
        @Part("string_lines") stringImage: RequestBody,
    ): w_2<KycScanResponse>

    @POST("hashValidation")
    fun validateHash(@Query("hash") hash: String): a_2

    /** Submits a KYC document with its three images: front, back and selfie. */
    @Multipart
    @POST("submitDocument")
    fun submit(
        @Part("document") request: DocumentRequest,
        @Part front: DocumentPart,
        @Part back: DocumentPart,
        @Part selfie: DocumentPart,
    ): a_2
}
