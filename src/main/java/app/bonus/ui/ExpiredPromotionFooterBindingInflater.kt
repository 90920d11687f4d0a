/*
 * Builds an ExpiredPromotionFooterBinding from the expired promotion footer layout. It inflates
 * the layout, attaches it to the parent only when asked, and checks three child IDs in turn. If
 * all three are present, it wraps the icon, text and root views. Otherwise it throws a
 * NullPointerException that names the first ID whose lookup returned null.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ExpiredPromotionFooterBinding
import com.bumptech.glide.c_2
import com.norrivia.sport.R

object ExpiredPromotionFooterBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ExpiredPromotionFooterBinding {

    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): ExpiredPromotionFooterBinding {
        // Inflation never attaches the view by itself. Attaching is done by addView below, so a
        // non-null viewGroup is required whenever attachToParent is true.
        val rootView = inflater.inflate(R.layout.expired_promotion_footer_layout, viewGroup, false)

        if (attachToParent) {
            viewGroup!!.addView(rootView)
        }

        // Every required child view must be present, otherwise the missing ID is reported
        var id = 2131362659
        if (c_2.C(rootView, id) != null) {
            id = R.id.icon
            val iconView = c_2.C(rootView, id) as ImageView?
            if (iconView != null) {
                id = R.id.text
                val textView = c_2.C(rootView, id) as TextView?
                if (textView != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    return ExpiredPromotionFooterBinding(
                        iconView,
                        textView,
                        rootView as ConstraintLayout
                    )
                }
            }
        }

        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
