/*
 * Declares the multipart signup request, sending each map entry as a part named by its key and
 * returning the created User.
 */
package app.signup.api

import com.norrivia.social.data.User
import okhttp3.RequestBody
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

interface SignupApi {
    @Headers("Accept: application/protobuf")
    @Multipart
    @POST("user/signup")
    suspend fun signUp(@PartMap body: HashMap<String, RequestBody?>): User
}
