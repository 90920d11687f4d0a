/*
 * Holds one cup row inflated through CupItemInflater and gives binders its action listener, a 12
 * dp card padding converted to pixels, and a selection flag fixed at false.
 */
package app.cup

import android.view.ViewGroup
import app.util.AppUtils
import event.model.GcmUtils
import ui.actions.ActionListener
import androidx.viewbinding.ViewBinding
import ui.holder.BaseAdapterViewHolder

class CupViewHolder(parent: ViewGroup, clickHandler: ActionListener) :
    BaseAdapterViewHolder<ViewBinding, CupViewModel>(AppUtils.inflateWith(parent, CupItemInflater)!! as ViewBinding) {

    val actionListener: CupActionHandler = clickHandler

    val cardPadding: Int = GcmUtils.dpToPx(12).toInt()

    val isSelected: Boolean = false

    companion object {
        const val defaultType = 0
    }
}
