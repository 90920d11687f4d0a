package ui.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a cup round name row; the root is the round name text itself.
 */
class ItemPelmeRenMatchRoundNameBinding(
    @JvmField val root: TextView,
    @JvmField val roundNameText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
