/*
 * Inflates the usage-item layout and builds its binding from the LinearLayout root and eleven
 * children, all of which WelcomeBonusUsageItemHolder writes on every bind. The children are passed
 * by position, so their order must match the binding constructor: text, text, image, text, text,
 * plain View, image, ExpandableLayout, ConstraintLayout, image, text.
 */
package welcome.bonus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norrivia.core.view.ExpandableLayout
import com.norrivia.user.feature_account.R

import databinding.ItemWelcomeBonusUsageItemBinding

internal object WelcomeBonusUsageItemBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemWelcomeBonusUsageItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemWelcomeBonusUsageItemBinding {
        val view = layoutInflater.inflate(R.layout.item_welcome_bonus_usage_item, parent, false)
        // Inflation never attaches the view itself. The root is added by hand only when
        // attachToParent is true, and a null parent then throws.
        if (attachToParent) parent!!.addView(view)
        // A null result for any child ID throws NullPointerException whose message names that
        // resource. A view of another widget type throws ClassCastException. So a layout lacking
        // any of the eleven children fails when the holder is created, not midway through a bind.
        return ItemWelcomeBonusUsageItemBinding(
            view as LinearLayout,
            com.bumptech.glide.c_2.C(view, 2131364992) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364992)}"),
            com.bumptech.glide.c_2.C(view, 2131364993) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364993)}"),
            com.bumptech.glide.c_2.C(view, 2131364994) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364994)}"),
            com.bumptech.glide.c_2.C(view, 2131364995) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364995)}"),
            com.bumptech.glide.c_2.C(view, 2131364996) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364996)}"),
            com.bumptech.glide.c_2.C(view, 2131364997) as View?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364997)}"),
            com.bumptech.glide.c_2.C(view, 2131364998) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364998)}"),
            com.bumptech.glide.c_2.C(view, 2131364999) as ExpandableLayout?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364999)}"),
            com.bumptech.glide.c_2.C(view, 2131365000) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131365000)}"),
            com.bumptech.glide.c_2.C(view, 2131365001) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131365001)}"),
            com.bumptech.glide.c_2.C(view, 2131365002) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131365002)}"),
        )
    }
}
