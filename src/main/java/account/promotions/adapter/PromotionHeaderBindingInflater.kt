/*
 * Inflates the promotion header row layout and wraps it in an ItemAvailablePromotionHeaderBinding,
 * failing fast when a required child is absent. invoke inflates without attaching, adds the root
 * to the parent only when asked, then hands the root to bind. bind passes each child ID to c_2.C
 * and casts the result to the expected widget type. A null result throws NullPointerException
 * naming the resource, and the binding is built only after all eight checks pass.
 */
package account.promotions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

import databinding.ItemAvailablePromotionHeaderBinding

/**
 * As a function object of type (LayoutInflater, ViewGroup?, Boolean) -> binding, it can be passed
 * wherever such an inflater lambda is expected, as PromotionHeaderViewHolder does.
 */
object PromotionHeaderBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemAvailablePromotionHeaderBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemAvailablePromotionHeaderBinding {
        // Passing false keeps the inflated row root, not the parent, as the return value, while
        // the parent still supplies the layout params.
        val rootView = inflater.inflate(R.layout.item_available_promotion_header, parent, false)
        // The !! means a true flag with a null parent throws NullPointerException.
        if (attachToParent) parent!!.addView(rootView)
        return bind(rootView)
    }

    fun bind(rootView: View): ItemAvailablePromotionHeaderBinding {
        // Each cast is to a nullable type, so a null result reaches the elvis throw, while a view
        // of the wrong class throws ClassCastException instead.
        val imageRes = c_2.C(rootView, R.id.bonusIconImageView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.bonusIconImageView)
                )
            )

        val bonusLabelRes = c_2.C(rootView, R.id.bonusTitleTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.bonusTitleTextView)
                )
            )

        // The card must exist in the layout even though the binding does not keep it
        c_2.C(rootView, R.id.cardView) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.cardView)
                )
            )

        val plusMoreViewRes = c_2.C(rootView, R.id.plusMoreContainer) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.plusMoreContainer)
                )
            )

        val plusMoreRes = c_2.C(rootView, R.id.plusMoreTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.plusMoreTextView)
                )
            )

        val promoIdRes = c_2.C(rootView, R.id.promotionDescriptionTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.promotionDescriptionTextView)
                )
            )

        val codeDetailsArrowRes = c_2.C(rootView, R.id.promotionImageImageView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.promotionImageImageView)
                )
            )

        val descriptionBottomRes = c_2.C(rootView, R.id.promotionRestrictionsTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.promotionRestrictionsTextView)
                )
            )

        // The root must be a ConstraintLayout or this cast throws. The arguments are positional
        // and must match the binding constructor's order; the promotionImageImageView result fills
        // the slot of codeDetailsArrowRes.
        return ItemAvailablePromotionHeaderBinding(
            rootView as ConstraintLayout,
            imageRes,
            bonusLabelRes,
            plusMoreViewRes,
            plusMoreRes,
            promoIdRes,
            codeDetailsArrowRes,
            descriptionBottomRes
        )
    }
}
