/*
 * Builds the view binding for the additional-info description row: it inflates the layout,
 * attaches it only on request, and requires one TextView before wrapping the root and that view in
 * the binding.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R
import databinding.ItemBonusAdditionalInfoDescriptionBinding

/**
 * Because the object is itself a (LayoutInflater, ViewGroup?, Boolean) function, it can be handed
 * to AppUtils.inflateWith as BonusAdditionalInfoViewHolder does.
 */
object BonusAdditionalInfoDescriptionBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemBonusAdditionalInfoDescriptionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemBonusAdditionalInfoDescriptionBinding {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view, so a null parent is accepted when attachToParent is false.
        val root = inflater.inflate(R.layout.item_bonus_additional_info_description, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or the !! throws
            // NullPointerException.
            parent!!.addView(root)
        }
        val additionalInfoDescriptionTextView = c_2.C(root, R.id.additionalInfoDescriptionTextView) as TextView?
        if (additionalInfoDescriptionTextView == null) {
            // A null result here means the required view is absent, and the thrown message names
            // the id by its resource name.
            val resourceName = root.resources.getResourceName(R.id.additionalInfoDescriptionTextView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout's root to be a LinearLayout, otherwise it throws
        // ClassCastException.
        return ItemBonusAdditionalInfoDescriptionBinding(root as LinearLayout, additionalInfoDescriptionTextView)
    }
}
