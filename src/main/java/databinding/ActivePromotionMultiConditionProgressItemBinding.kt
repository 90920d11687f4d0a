/*
 * Ties the four views of one condition row to typed fields. bind looks each one up by id in an
 * already inflated row and fails at once on any that is missing, so callers never hold a null
 * view.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature_account.R

/**
 * View binding of one condition row of an active promotion's progress card (layout
 * item_active_promotion_multi_condition_progress_item): condition icon, phase, label and the
 * progress label.
 */
class ActivePromotionMultiConditionProgressItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val conditionIcon: ImageView,
    @JvmField val conditionPhaseTextView: TextView,
    @JvmField val conditionLabel: TextView,
    @JvmField val progressLabel: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(root: View): ActivePromotionMultiConditionProgressItemBinding {
            // Throws NullPointerException naming the missing id's resource, so a layout that loses
            // one of these views fails as soon as the row is bound.
            fun <T : View> required(id: Int): T = root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return ActivePromotionMultiConditionProgressItemBinding(
                root as ConstraintLayout,
                required(R.id.conditionIcon),
                required(R.id.conditionPhaseTextView),
                required(R.id.conditionLabel),
                required(R.id.progressLabel),
            )
        }
    }
}
