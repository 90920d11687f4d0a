package viewbinding

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView

/**
 * View binding of fragment_notification_list: the social onboarding form, shown to users who have
 * not joined social yet, and the list of notifications.
 */
class FragmentNotificationListBinding(
    private val rootView: LinearLayout,
    val onboardingView: DaltaVexView,
    val notificationsRecyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
