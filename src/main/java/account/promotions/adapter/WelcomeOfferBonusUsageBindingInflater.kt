/*
 * Inflates the welcome offer bonus usage row and builds its binding once all five required
 * children are found. bind checks each ID through c_2.C in turn and throws NullPointerException
 * naming the first missing resource, so no partial binding is ever returned.
 */
package account.promotions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.c_2
import com.norrivia.user.feature_account.R

import databinding.ItemAvailableWelcomeOfferPromotionBonusUsageBinding

object WelcomeOfferBonusUsageBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemAvailableWelcomeOfferPromotionBonusUsageBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemAvailableWelcomeOfferPromotionBonusUsageBinding {
        // Inflating without attaching makes the returned view the row's own root. The flag below
        // decides whether it joins the parent, and a true flag needs a non-null parent.
        val rootView = inflater.inflate(R.layout.item_available_welcome_offer_promotion_bonus_usage, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        return bind(rootView)
    }

    fun bind(rootView: View): ItemAvailableWelcomeOfferPromotionBonusUsageBinding {
        // No cast is applied here, so any view type is accepted for the divider.
        val dividerRes = c_2.C(rootView, R.id.dividerView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.dividerView)
                )
            )

        val descriptionRes = c_2.C(rootView, R.id.usageDescriptionTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.usageDescriptionTextView)
                )
            )

        val iconRes = c_2.C(rootView, R.id.usageIconImageView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.usageIconImageView)
                )
            )

        // The second icon must exist in the layout even though the binding does not keep it
        c_2.C(rootView, R.id.usageInfoImageView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.usageInfoImageView)
                )
            )

        val labelRes = c_2.C(rootView, R.id.usageTitleTextView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.getResources().getResourceName(R.id.usageTitleTextView)
                )
            )

        // Unlike the other bindings here, the root comes last. The order must match the
        // constructor, and the root must be a ConstraintLayout or the cast throws.
        return ItemAvailableWelcomeOfferPromotionBonusUsageBinding(
            dividerRes,
            iconRes,
            descriptionRes,
            labelRes,
            rootView as ConstraintLayout
        )
    }
}
