package userlist

import androidx.fragment.app.Fragment
import events.EventScreen
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The screen of a list of users; its rows report to the presenter it was given, and the screens
 * that the presenter opens are opened while the screen is started.
 */
class UserListFragment : Fragment() {

    var userListPresenter: UserListPresenter? = null

    private var events: Disposable? = null

    fun presenter(): UserListPresenter = checkNotNull(userListPresenter) { "UserListFragment has no presenter" }

    override fun onStart() {
        super.onStart()
        events = userListPresenter?.let { presenter -> EventScreen.observe(presenter) { activity } }
    }

    override fun onStop() {
        events?.dispose()
        events = null
        super.onStop()
    }
}
