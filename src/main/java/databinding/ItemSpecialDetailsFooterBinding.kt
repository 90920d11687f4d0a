package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the ItemSpecialDetailsFooter item layout: its root and the views that the item binds.
 */
class ItemSpecialDetailsFooterBinding(
    private val rootView: LinearLayout,
    val footerLabel: TextView,
    val masterFooterLabel: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
