/*
 * Binds the item_active_promotion_multi_condition_progress_container layout to typed fields for
 * its six child views and its LinearLayout root. Call inflate to build a fresh view, or bind when
 * the layout is already inflated; both end in the same binding. bind requires every child id, so a
 * layout missing any of them fails when bound rather than later when a field is used.
 */
package com.norrivia.user.feature_account.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature_account.R

/**
 * View binding of an active promotion's multi-condition progress card (layout
 * item_active_promotion_multi_condition_progress_container): the progress label, the container
 * that the condition rows are inflated into, the restrictions text, the "plus more" row and the
 * details row that opens the promotion's details.
 */
class ItemActivePromotionMultiConditionProgressContainerBinding(
    private val rootView: LinearLayout,
    @JvmField val progressLabelTextView: TextView,
    @JvmField val progressContainer: LinearLayout,
    @JvmField val restrictionsTextView: TextView,
    @JvmField val plusMoreContainer: LinearLayout,
    @JvmField val plusMoreTextView: TextView,
    @JvmField val detailsContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): ItemActivePromotionMultiConditionProgressContainerBinding {
            // Passing false keeps the inflated root as the return value instead of the parent;
            // attaching is left to the next line.
            val root = inflater.inflate(R.layout.item_active_promotion_multi_condition_progress_container, parent, false)
            // Only when attachToParent is true; a null parent then throws through !!.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ItemActivePromotionMultiConditionProgressContainerBinding {
            // Any lookup that returns null throws a NullPointerException with the id's resource
            // name, such as the name of progressContainer, which makes the missing view easy to
            // spot.
            fun <T : View> required(id: Int): T = root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            // The root cast throws ClassCastException for any other root type. The arguments
            // resolve top to bottom, so the exception names the earliest missing id.
            return ItemActivePromotionMultiConditionProgressContainerBinding(
                root as LinearLayout,
                required(R.id.progressLabelTextView),
                required(R.id.progressContainer),
                required(R.id.restrictionsTextView),
                required(R.id.plusMoreContainer),
                required(R.id.plusMoreTextView),
                required(R.id.detailsContainer),
            )
        }
    }
}
