package app.signup.api

import com.norrivia.social.data.User
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import tS.M_2

interface SignupApi {
    /**
     * Multipart signup request whose response is requested as protobuf and returned as a User.
     */
    @Headers("Accept: application/protobuf")
    @Multipart
    @POST("user/signup")
    suspend fun signUp(@PartMap body: HashMap<String, M_2?>): User
}
