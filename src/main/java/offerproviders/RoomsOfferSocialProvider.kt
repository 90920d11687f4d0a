package offerproviders

import io.reactivex.rxjava3.core.Observable
import offermodels.OfferSocialUiData
import usecase.HomeRoomsRepository

/**
 * The social betting rooms that the offer screens of a sport link to: the public rooms of the
 * social service (they are open to every sport's bettors), each as a public room.
 */
class RoomsOfferSocialProvider(
    private val roomsRepository: HomeRoomsRepository,
) : OfferSocialProvider {

    override fun observeRooms(sportId: Int): Observable<OfferSocialUiData> =
        roomsRepository.observeRooms().map { rooms ->
            OfferSocialUiData(rooms.map { room -> OfferSocialUiData.Room(room.id, ROOM_TYPE_PUBLIC, room.name) })
        }

    private companion object {
        const val ROOM_TYPE_PUBLIC = "public"
    }
}
