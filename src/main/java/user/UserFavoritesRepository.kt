package user

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The events the user marked as favourite (their offer ids): the current list and each change. */
class UserFavoritesRepository {

    private val favorites = BehaviorSubject.createDefault<List<String>>(emptyList())

    fun observeFavorites(): Observable<List<String>> = favorites.hide()

    fun toggle(eventId: String) {
        val current = favorites.value.orEmpty()
        favorites.onNext(if (eventId in current) current - eventId else current + eventId)
    }
}
