package viewbinding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the challenge rules dialog (layout challenge_rules_dialog), whose root is the
 * ComposeView that shows the rules. [layoutVariant] tells which layout produced the binding (0 is
 * the only one).
 */
class FragmentChallengeRulesDialogBinding(
    @JvmField val layoutVariant: Int,
    @JvmField val rootView: ComposeView,
    @JvmField val composeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
