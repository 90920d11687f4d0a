/*
 * Supplies two extension lambdas for condition rows: INFLATER creates a row view inside a
 * LinearLayout, and BINDER fills an already inflated row from an
 * ActivePromotionMultiConditionProgressItemUiState. Both lambdas ignore their model or position
 * arguments where unused, so a row's content comes only from BINDER.
 */
package activepromotions.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import colors.resolveColor
import databinding.ActivePromotionMultiConditionProgressItemBinding
import imageutils.setImageResourceDrawable
import texts.setTextOrGone

object ActivePromotionMultiConditionItemBinder {

    val INFLATER: LinearLayout.(ActivePromotionMultiConditionProgressItemUiState, Int) -> View = { _, _ ->
        val itemView = LayoutInflater.from(context).inflate(2131558737, this, false)
        ActivePromotionMultiConditionProgressItemBinding.bind(itemView).root
    }

    /**
     * Rebinding this ConstraintLayout as the row binding expects it to be a root view produced by
     * INFLATER's layout.
     */
    val BINDER: ConstraintLayout.(ActivePromotionMultiConditionProgressItemUiState, Int) -> Unit = { model, _ ->
        val itemBinding = ActivePromotionMultiConditionProgressItemBinding.bind(this)

        itemBinding.conditionIcon.isVisible = model.conditionIcon != null
        model.conditionIcon?.apply {
            itemBinding.conditionIcon.setImageResourceDrawable(this)
            // The tint is resolved against the icon view's context and applied only when an icon
            // is set; with a null iconTint no color filter is set here.
            model.iconTint?.let {
                itemBinding.conditionIcon.setColorFilter(resolveColor(itemBinding.conditionIcon, it))
            }
        }
        itemBinding.conditionPhaseTextView.setTextOrGone(model.conditionPhase)
        itemBinding.conditionLabel.text = model.conditionLabel
        itemBinding.progressLabel.text = model.progressLabel
    }
}
