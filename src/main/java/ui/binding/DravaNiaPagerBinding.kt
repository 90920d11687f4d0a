package ui.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NestedCoordinatorLayout
import com.norrivia.stats.feature.common.view.DravaNiaHeaderView

/**
 * View binding of the competition details pager (app.dravania.DravaNiaPagerFragment): its root and
 * the collapsing competition [header].
 */
class DravaNiaPagerBinding(
    private val rootView: NestedCoordinatorLayout,
    val header: DravaNiaHeaderView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
