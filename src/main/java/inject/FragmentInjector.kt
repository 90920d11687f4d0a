package inject

import app.error.serial.appKoin
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import adapter.UserFeedAdapter
import org.koin.core.parameter.parametersOf
import social.feed.ui.ChatMessageActions
import social.feed.ui.UserFeedFragment
import social.feed.ui.UserFeedPresenter

/**
 * What a screen takes from the app's dependencies, made on first use (a lazy's initializer), picked
 * by [kind]. Kind 21: the profile's ticket feed's presenter ([UserFeedPresenter]) for the user of the
 * fragment's args ([UserProfileArgData]); kind 22: the list's adapter ([UserFeedAdapter]), whose rows
 * report to that presenter.
 */
class FragmentInjector(
    private val fragment: Any,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        21 -> {
            val feed = fragment as UserFeedFragment
            val args = feed.requireArguments().getParcelable<UserProfileArgData>(T_2.ARGS_KEY)!!
            appKoin().get<UserFeedPresenter> { parametersOf(args) }
        }
        22 -> UserFeedAdapter((fragment as UserFeedFragment).getPresenter() as ChatMessageActions)
        else -> throw IllegalArgumentException("No dependency of kind $kind")
    }
}
