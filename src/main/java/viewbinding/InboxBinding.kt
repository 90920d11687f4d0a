package viewbinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.NorriviaTabLayout

/**
 * View binding of the social inbox: toolbar, the messages/requests tabs and the new-conversation
 * button.
 */
class InboxBinding(
    @JvmField val root: View,
    @JvmField val toolbar: NorriviaAppBarToolbar,
    @JvmField val tabLayout: NorriviaTabLayout,
    @JvmField val newConversationButton: ImageView,
) : ViewBinding {
    override fun getRoot(): View = root
}
