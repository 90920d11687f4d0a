/*
 * Builds the room row binding by hand for RoomViewHolder: it inflates the room layout, optionally
 * adds it to the parent, checks that every expected child id exists, and keeps the flag, icon and
 * name views.
 */
package rooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.social.feature.R
import viewbinding.ItemRoomsListRoomBinding

object RoomsListRoomBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemRoomsListRoomBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemRoomsListRoomBinding {
        // Inflates without attaching; the view is added below only if attachToParent is true, and
        // then parent must be non-null.
        val view = layoutInflater.inflate(R.layout.item_rooms_list_room, parent, false)

        if (attachToParent) {
            parent!!.addView(view)
        }

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // Required views that the binding does not keep
        view.findViewById<View>(R.id.roomContainer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.roomContainer)}")
        // Only the flag, icon and name views are kept for binding. Each lookup throws with the
        // resource name if its id is absent.
        val roomFlagView = view.findViewById<RemoteFlagView>(R.id.roomFlagView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.roomFlagView)}")
        view.findViewById<View>(R.id.roomNameDescription)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.roomNameDescription)}")
        view.findViewById<FrameLayout>(R.id.roomIconFrame)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.roomIconFrame)}")
        val roomIconView = view.findViewById<ImageView>(R.id.roomIconView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.roomIconView)}")
        val roomNameView = view.findViewById<TextView>(R.id.roomNameView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.roomNameView)}")

        // The root ConstraintLayout is passed for both of the first two arguments.
        return ItemRoomsListRoomBinding(
            root,
            root,
            roomFlagView,
            roomIconView,
            roomNameView,
        )
    }
}
