package app.analytics.session

import analyticsdata.UserInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The signed-in user as the session analytics sees it; [user] replays the latest to each subscriber. */
class AuthInteractor {

    private val users = BehaviorSubject.createDefault(UserInfo(null))

    val user: Observable<UserInfo>
        get() = users.hide()

    fun updateUser(userInfo: UserInfo) {
        users.onNext(userInfo)
    }
}
