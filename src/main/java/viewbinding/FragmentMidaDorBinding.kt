package viewbinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the challenges history's selection sheet (layout fragment_challenge_picker), whose
 * root is the ComposeView that shows the past challenges. [layoutVariant] tells which layout produced
 * the binding (0 is the only one).
 */
class FragmentMidaDorBinding(
    @JvmField val rootView: ComposeView,
    @JvmField val composeView: ComposeView,
    @JvmField val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
