package viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of a section header of the rooms list (layout item_rooms_list_header). */
class ItemRoomsListHeaderBinding(
    @JvmField val rootLayout: FrameLayout,
    @JvmField val headerText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
