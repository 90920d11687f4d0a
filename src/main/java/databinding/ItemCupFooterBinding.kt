package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * View binding of the footer of a cup bracket (layout item_cup_footer): an icon and the footer text.
 */
class ItemCupFooterBinding(
    private val rootView: LinearLayout,
    val footerText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
