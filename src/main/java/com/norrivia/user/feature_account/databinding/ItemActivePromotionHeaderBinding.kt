/*
 * Binds the item_active_promotion_header layout to typed view fields. inflate inflates the layout,
 * adds it to the parent if asked, and hands the root to bind. bind then finds the three child
 * views by id and wraps them with the LinearLayout root. A missing id fails at once with a
 * NullPointerException that names the resource.
 */
package com.norrivia.user.feature_account.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature_account.R

/**
 * View binding of an active promotion's header (layout item_active_promotion_header): the bonus
 * icon, the bonus's and the promotion's friendly names.
 */
class ItemActivePromotionHeaderBinding(
    private val rootView: LinearLayout,
    @JvmField val bonusIconImageView: ImageView,
    @JvmField val bonusFriendlyNameTextView: TextView,
    @JvmField val promotionFriendlyNameTextView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemActivePromotionHeaderBinding {
            // Inflated with attachToParent false so that the root view, not the parent, comes
            // back; the next line adds it by hand when asked.
            val root = inflater.inflate(R.layout.item_active_promotion_header, parent, false)
            // With attachToParent true and a null parent, the !! throws.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ItemActivePromotionHeaderBinding {
            // T is inferred from the constructor parameter that each call fills, so every lookup
            // comes back typed.
            fun <T : View> required(id: Int): T = root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            // Throws ClassCastException if the layout's root is not a LinearLayout. Views are
            // looked up in argument order, so the first missing one is reported.
            return ItemActivePromotionHeaderBinding(
                root as LinearLayout,
                required(R.id.bonusIconImageView),
                required(R.id.bonusFriendlyNameTextView),
                required(R.id.promotionFriendlyNameTextView),
            )
        }
    }
}
