package viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaTabLayout

/**
 * View binding of the user friends pager (layout user_friends_pager): the tabs and the verified
 * badge beside the title.
 */
class FragmentUserFriendsPagerBinding(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val tabLayout: NorriviaTabLayout,
    @JvmField val verifiedIcon: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
