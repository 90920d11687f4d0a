/*
 * Inflates the bet group footer row by passing the inflater, parent and attach flag straight to
 * the binding's own inflate.
 */
package offer.specialdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemBetGroupFooterBinding

internal object SpecialDetailsBetGroupFooterInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemBetGroupFooterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBetGroupFooterBinding {
        return ItemBetGroupFooterBinding.inflate(inflater, parent, attachToParent)
    }
}
