package app.rooms

import app.social.rooms.RoomsApi
import core.mvp.BasePresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import kotlinx.coroutines.rx3.rxSingle

/**
 * Holds the public betting rooms (rooms/public/all) for the social screens. The first subscriber
 * of [observeRooms] triggers the load; later subscribers get the rooms already held, then every
 * reload. A failed load keeps the rooms held so far and records the error.
 */
class RoomsInteractor(private val roomsApi: RoomsApi) : BasePresenter() {

    init {
        subject = BehaviorSubject.create<Any>()
    }

    @Suppress("UNCHECKED_CAST")
    private val roomsSubject: Subject<RoomsState>
        get() = requireSubject() as Subject<RoomsState>

    @Volatile
    private var loaded = false

    /** The current rooms and each reload; loads them first if nothing is held yet. */
    fun observeRooms(): Observable<RoomsState> =
        roomsSubject.hide().doOnSubscribe {
            if (!loaded) {
                loaded = true
                disposables.add(load().subscribe({}, {}))
            }
        }

    /**
     * Loads the rooms again when the room [roomId] opens, so its screen and the lists show the
     * current rooms; a failure is recorded in the held state instead of thrown.
     */
    suspend fun refreshRoom(roomId: String) {
        loaded = true
        try {
            roomsSubject.onNext(loadRooms())
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            val held = (roomsSubject as BehaviorSubject<RoomsState>).value ?: RoomsState()
            roomsSubject.onNext(held.copy(error = error))
        }
    }

    private fun load() =
        rxSingle { loadRooms() }
            .doOnSuccess { roomsSubject.onNext(it) }
            .doOnError { error ->
                val held = (roomsSubject as BehaviorSubject<RoomsState>).value ?: RoomsState()
                roomsSubject.onNext(held.copy(error = error))
            }

    private suspend fun loadRooms(): RoomsState =
        RoomsState(roomsApi.getPublicRooms().rooms.map { room -> SocialRoom(room.id, room) })
}
