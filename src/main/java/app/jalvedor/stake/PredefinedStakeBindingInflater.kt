/*
 * Inflates the predefined stake settings item and wraps its child views in a binding. It is a
 * function object, so it can be passed wherever an inflater function is expected, as inflateWith
 * does.
 */
package app.jalvedor.stake

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.menu.R
import com.norrivia.menu.databinding.ItemSettingsJalvedorPredefinedStakeBinding

object PredefinedStakeBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemSettingsJalvedorPredefinedStakeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemSettingsJalvedorPredefinedStakeBinding {
        // The layout is inflated unattached so that the root itself is returned, and attaching is
        // done by hand. When attachToParent is true, parent must be non-null or the !! throws.
        val rootView = inflater.inflate(R.layout.item_settings_jalvedor_predefined_stake, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }

        fun <T : View> rawFindRequiredViewById(@IdRes id: Int, view: View): T {
            // Throws a NullPointerException naming the missing id's resource instead of returning
            // null, so a layout that lacks any of the listed views fails here.
            return view.findViewById(id) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }

        // The cast throws if the layout's root is not a ConstraintLayout.
        return ItemSettingsJalvedorPredefinedStakeBinding(
            rootView = rootView as ConstraintLayout,
            amountInput = rawFindRequiredViewById(R.id.amount_input, rootView),
            predefinedStakesSubtitleView = rawFindRequiredViewById(R.id.predefined_stakes_subtitle_view, rootView),
            predefinedStakesTitleView = rawFindRequiredViewById(R.id.predefined_stakes_title_view, rootView),
            predefinedStakesItemsContainer = rawFindRequiredViewById(R.id.predefined_stakes_items_container, rootView),
            predefinedStakesResetView = rawFindRequiredViewById(R.id.predefined_stakes_reset_view, rootView)
        )
    }
}
