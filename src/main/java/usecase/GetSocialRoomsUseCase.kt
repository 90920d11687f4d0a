package usecase

import app.social.rooms.RoomsApi
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/** A public room of the social feature as the home list shows it. */
data class HomeRoom(val id: String, val name: String, val iconUrl: String?)

/** The public rooms, from the social service. */
class HomeRoomsRepository(private val api: RoomsApi) {
    fun observeRooms(): Observable<List<HomeRoom>> =
        rxSingle { api.getPublicRooms().rooms.map { HomeRoom(it.id, it.name, it.iconUrl) } }.toObservable()
}

/** The rooms section of the home list. */
class GetSocialRoomsUseCase(val roomsRepository: HomeRoomsRepository)
