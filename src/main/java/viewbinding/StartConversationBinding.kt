package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.NorriviaTabLayout

/**
 * View binding of the start-conversation screen: toolbar and the connections/suggestions tabs.
 */
class StartConversationBinding(
    @JvmField val root: View,
    @JvmField val toolbar: NorriviaAppBarToolbar,
    @JvmField val tabLayout: NorriviaTabLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
