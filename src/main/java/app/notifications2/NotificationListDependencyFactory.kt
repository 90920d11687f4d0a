package app.notifications2

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import notificationadapter.NotificationListAdapter
import org.koin.core.parameter.parametersOf

/**
 * The parts of the notification list screen, resolved when the fragment first asks for them:
 * 15 its presenter (NotificationListPresenter2 from Koin, made for the NotificationListArgsData of
 * the fragment's arguments), 16 the list's adapter (NotificationListAdapter, whose rows' taps reach
 * that presenter).
 */
class NotificationListDependencyFactory(
    private val fragment: Fragment,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        15 -> {
            val args = fragment.arguments?.getParcelable<NotificationListArgsData>(T_2.ARGS_KEY)
            appKoin().get<NotificationListPresenter2> { parametersOf(args) }
        }
        16 -> NotificationListAdapter(NotificationListDependencyFactory(fragment, 15).presenterOf(fragment))
        else -> throw IllegalArgumentException("No notification list part $index")
    }

    /** The screen's presenter: the one the fragment already holds, else a new one. */
    private fun presenterOf(fragment: Fragment): Any? =
        (fragment as? NotificationListFragment)?.emptyStateLazy?.value ?: invoke()
}

/** Removes [listener] from the list's scroll listeners. */
fun RecyclerView.f0(listener: RecyclerView.OnScrollListener) = removeOnScrollListener(listener)

/** Adds [listener] to the list's scroll listeners. */
fun RecyclerView.j(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)
