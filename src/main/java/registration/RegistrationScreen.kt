package registration

import androidx.fragment.app.Fragment
import app.session.UserManager
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import statevalues.StateValue

/** The registration screen: the view that holds the [presenter]. */
abstract class RegistrationFragment : Fragment() {
    abstract val presenter: Any
}

/**
 * The registration screen's presenter: its form state ([stateSubject]), the player's session
 * ([userManager]) and its subscriptions. A click on a link of its texts is answered, with the
 * current user, by [onLinkClick].
 */
abstract class RegistrationPresenter(
    val userManager: UserManager,
) {
    private val compositeDisposable = CompositeDisposable()

    abstract val stateSubject: StateValue<Any>

    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    /** Opens the page of [type] for [user] (the signed-in player, or null). */
    abstract fun onLinkClick(type: RegistrationSpannableClickType, user: Any?)
}
