/*
 * Declares one Retrofit call that posts a map's entries as form-encoded fields to the
 * event-tracking endpoint.
 */
package app.api

import io.reactivex.rxjava3.core.Completable as a_2

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EventTrackingApi {

    @FormUrlEncoded
    @POST("SDK/eventtracking.ashx")
    fun trackEvents(@FieldMap fields: Map<String, String>): a_2
}
