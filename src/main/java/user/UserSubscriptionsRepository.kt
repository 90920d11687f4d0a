package user

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The events whose notifications the user subscribed to (their offer ids), and each change. */
class UserSubscriptionsRepository {

    private val subscriptions = BehaviorSubject.createDefault<List<String>>(emptyList())

    fun observeSubscriptions(): Observable<List<String>> = subscriptions.hide()

    fun setSubscribed(eventId: String, subscribed: Boolean) {
        val current = subscriptions.value.orEmpty()
        subscriptions.onNext(if (subscribed) (current - eventId) + eventId else current - eventId)
    }
}
