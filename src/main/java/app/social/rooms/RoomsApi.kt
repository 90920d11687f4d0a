/*
 * Retrofit declarations that fetch all public rooms and a room's tickets, both requesting protobuf
 * responses.
 */
package app.social.rooms

import com.norrivia.social.data.Rooms
import com.norrivia.social.data.Tickets
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RoomsApi {

    @GET("rooms/public/all")
    @Headers("Accept: application/protobuf")
    suspend fun getPublicRooms(
    ): Rooms

    @GET("rooms/tickets")
    @Headers("Accept: application/protobuf")
    suspend fun getRoomTickets(
        @Query("room_id") roomId: String,
        @Query("filter") filter: String,
        @Query("next_page") page: String?
    ): Tickets
}
