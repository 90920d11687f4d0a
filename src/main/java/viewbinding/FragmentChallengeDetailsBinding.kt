package viewbinding

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar

/**
 * View binding of the challenge details screen (layout fragment_challenge_details): the app bar
 * over the ComposeView that draws the details. [layoutVariant] tells which layout produced the
 * binding (0 is the only one).
 */
class FragmentChallengeDetailsBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val appBar: NorriviaAppBarToolbar,
    @JvmField val composeView: ComposeView,
    @JvmField val layoutVariant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
