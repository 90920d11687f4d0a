package ui.binding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the rankings layout, whose root is the ComposeView that shows the rankings.
 */
class RankingsBinding(
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): View = composeView
}
