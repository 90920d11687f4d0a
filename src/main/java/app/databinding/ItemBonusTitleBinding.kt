package app.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_title: the title row of a bonus's details.
 */
class ItemBonusTitleBinding(
    private val rootView: LinearLayout,
    val bonusTitle: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
