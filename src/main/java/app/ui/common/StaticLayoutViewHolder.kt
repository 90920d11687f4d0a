package app.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that binds nothing (a divider, a spacer): the layout [layoutId] inflated for the
 * parent, not attached; [kind] tells such rows of one list apart.
 */
class StaticLayoutViewHolder(
    parent: ViewGroup,
    val layoutId: Int,
    val kind: Int,
) : RecyclerView.ViewHolder(inflateLayout(parent, layoutId)) {

    private companion object {
        fun inflateLayout(parent: ViewGroup, layoutId: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
