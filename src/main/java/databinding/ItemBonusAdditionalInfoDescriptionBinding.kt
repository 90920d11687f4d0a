package databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of item_bonus_additional_info_description: the description under the expanded "how do bonuses work" row, which opens the FAQ.
 */
class ItemBonusAdditionalInfoDescriptionBinding(
    private val rootView: LinearLayout,
    val additionalInfoDescriptionTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
