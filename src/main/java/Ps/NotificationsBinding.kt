package Ps

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView

/**
 * View binding of the notifications screen: the onboarding form shown to users who have not joined
 * social yet, and the list of notifications.
 */
class NotificationsBinding(
    private val rootView: FrameLayout,
    val onboardingView: DaltaVexView,
    val recyclerView: NorriviaRecyclerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
