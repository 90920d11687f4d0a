package ui.binding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NestedCoordinatorLayout
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.stats.feature.common.view.PlayerDetailsHeaderView

/**
 * View binding of the soccer player details pager (playerdetails.ui.PlayerDetailsPagerFragment,
 * its PagerBindingInflater): its root, the content loader, the player's [header] and the pages'
 * [tabLayout].
 */
class ResultHandler(
    private val rootView: NestedCoordinatorLayout,
    val contentLoader: ComposeView,
    val header: PlayerDetailsHeaderView,
    val tabLayout: NorriviaTabLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
