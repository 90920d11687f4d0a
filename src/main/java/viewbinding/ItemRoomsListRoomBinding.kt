package viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of one betting room row (layout item_rooms_list_room): the clickable container
 * (the root itself), the room's flag, icon and name.
 */
class ItemRoomsListRoomBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val roomContainer: ConstraintLayout,
    @JvmField val roomFlagView: RemoteFlagView,
    @JvmField val roomIconView: ImageView,
    @JvmField val roomNameView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
