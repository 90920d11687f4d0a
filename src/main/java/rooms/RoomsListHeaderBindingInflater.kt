/*
 * Builds the header row binding by hand: it inflates the header layout, optionally adds it to the
 * parent, and wraps the root and its title text.
 */
package rooms

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.norrivia.social.feature.R
import viewbinding.ItemRoomsListHeaderBinding

object RoomsListHeaderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemRoomsListHeaderBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemRoomsListHeaderBinding {
        // Inflates without attaching; the view is added to the parent below only when
        // attachToParent is true.
        val view = layoutInflater.inflate(R.layout.item_rooms_list_header, parent, false)

        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent!!.addView(view)
        }

        // A layout without this id fails here with the resource name in the message.
        val headerText = view.findViewById<TextView>(R.id.itemRoomsListHeaderText)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.itemRoomsListHeaderText)}")

        return ItemRoomsListHeaderBinding(
            view as FrameLayout,
            headerText,
        )
    }
}
