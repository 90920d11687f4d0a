/*
 * Builds the binding for the bonus state footer by checking each required child in turn: icon,
 * state text, arrow, details text and divider. The first one missing ends the chain, and its id is
 * reported in a NullPointerException. The binding is created only when all five checks succeed.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R
import databinding.ItemBonusStateFooterBinding

object BonusStateFooterBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBonusStateFooterBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemBonusStateFooterBinding {
        // Inflated unattached so parent only supplies layout params, which also lets a null parent
        // through when attachToParent is false.
        val root = inflater.inflate(R.layout.item_bonus_state_footer, parent, false)
        if (attachToParent) {
            // When attachToParent is true, a null parent makes the !! throw NullPointerException.
            parent!!.addView(root)
        }
        // id always holds the view being checked, so after a failed check it names that view; for
        // example, if the icon is found but bonusStateTextView is not, id is
        // R.id.bonusStateTextView when the throw runs.
        var id = R.id.bonusStateIconImageView
        val bonusStateIconImageView = c_2.C(root, id) as ImageView?
        if (bonusStateIconImageView != null) {
            id = R.id.bonusStateTextView
            val bonusStateTextView = c_2.C(root, id) as TextView?
            if (bonusStateTextView != null) {
                id = R.id.detailsArrowImageView
                val detailsArrowImageView = c_2.C(root, id) as ImageView?
                if (detailsArrowImageView != null) {
                    id = R.id.detailsTextView
                    val detailsTextView = c_2.C(root, id) as TextView?
                    if (detailsTextView != null) {
                        id = R.id.divider
                        val divider: View? = c_2.C(root, id)
                        if (divider != null) {
                            // Arguments follow a different order from the checks:
                            // detailsArrowImageView comes before bonusStateTextView, and the root
                            // cast to ConstraintLayout goes last.
                            return ItemBonusStateFooterBinding(
                                bonusStateIconImageView,
                                detailsArrowImageView,
                                bonusStateTextView,
                                detailsTextView,
                                root as ConstraintLayout,
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some check returned null, since the complete chain returns early.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
